/*
 * Shutdown task that empties the registry's provider map and then drops it; afterwards, lookups in
 * the sibling tasks and the registry see null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class ProviderRegistry$5 extends BaseTask {
    private ProviderRegistry registry;

    ProviderRegistry$5(final ProviderRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run() {
        this.registry.providers.clear();
        this.registry.providers = null;
    }
}
