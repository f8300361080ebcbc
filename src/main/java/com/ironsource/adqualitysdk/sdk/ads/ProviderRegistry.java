/*
 * Keeps Provider objects keyed by string, creating a fresh one on each register() call, and
 * answers readiness and value queries against that map. The map field is package-visible, so the
 * sibling ProviderRegistry$ tasks can look providers up and the shutdown task can clear and null
 * it. Both query methods therefore copy the field to a local and check it for null before use.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ProviderRegistry {
    Map<String, Provider> providers = new HashMap<>();

    public ProviderRegistry() {
        new Handler(Looper.getMainLooper());
    }

    final void register(final String key) {
        // Registering a key that is already present replaces its Provider with a new one.
        this.providers.put(key, new Provider(key));
    }

    /**
     * Iterates a snapshot of the values. An empty registry, or one whose map the shutdown task
     * nulled, counts as ready.
     */
    public final synchronized boolean isAllReady() {
        Map<String, Provider> providers = this.providers;
        if (providers == null) {
            return true;
        }
        for (Provider provider : new ArrayList<>(providers.values())) {
            if (provider.isLoading()) {
                return false;
            }
        }
        return true;
    }

    final String getProviderValue(String key) {
        Map<String, Provider> providers = this.providers;
        // A nulled map and an unknown key both give null, the same result as a provider whose
        // value is null.
        Provider instance = providers != null ? providers.get(key) : null;
        if (instance != null) {
            return instance.getValue();
        } else {
            return null;
        }
    }

    public interface Callback extends Handler2 {}
}
