/*
 * Deferred task that finds a named provider in a registry and gives it an update listener.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class ProviderRegistry$4 extends BaseTask {
    private ProviderRegistry registry;
    private String name;
    private Provider.UpdateListener listener;

    ProviderRegistry$4(final ProviderRegistry registry, final String name, final Provider.UpdateListener listener) {
        this.registry = registry;
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The registry field is read when the task runs; with no map or no matching provider, the
        // listener is not attached anywhere.
        Provider provider;
        if (this.registry.providers != null) {
            provider = this.registry.providers.get(this.name);
        } else {
            provider = null;
        }
        if (provider != null) {
            provider.attachListener(this.listener);
        }
    }
}
