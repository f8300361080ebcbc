/*
 * Deferred task that finds a named provider in a registry and gives it a result callback.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class ProviderRegistry$3 extends BaseTask {
    private ProviderRegistry registry;
    private String name;
    private Provider.ResultCallback callback;

    ProviderRegistry$3(final ProviderRegistry registry, final String name, final Provider.ResultCallback callback) {
        this.registry = registry;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The lookup happens at run time, so if the map has been nulled or the name was never
        // registered, the callback is dropped without an error.
        Provider provider;
        if (this.registry.providers != null) {
            provider = this.registry.providers.get(this.name);
        } else {
            provider = null;
        }
        if (provider != null) {
            provider.attachCallback(this.callback);
        }
    }
}
