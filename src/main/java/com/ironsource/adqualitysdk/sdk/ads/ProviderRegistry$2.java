/*
 * Deferred task that looks up a provider by name in a registry and attaches an ad instance to it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class ProviderRegistry$2 extends BaseTask {
    private ProviderRegistry registry;
    private String name;
    private AdInstance instance;
    private boolean flag;

    ProviderRegistry$2(final ProviderRegistry registry, final String name, final AdInstance instance, final boolean flag) {
        this.registry = registry;
        this.name = name;
        this.instance = instance;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The map is read from the registry when the task runs, not when it is built; a map nulled
        // by the shutdown task, or an unknown name, makes the run do nothing.
        Provider provider;
        if (this.registry.providers != null) {
            provider = this.registry.providers.get(this.name);
        } else {
            provider = null;
        }
        if (provider != null) {
            provider.attachInstance(this.instance);
        }
    }
}
