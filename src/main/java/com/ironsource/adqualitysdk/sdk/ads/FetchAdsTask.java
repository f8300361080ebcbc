/*
 * Background step of the first start. It loads the loader map, walks every registered class name
 * through loadAdUnits, and then listens for settings flushes.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

final class FetchAdsTask extends BaseTask {
    final AdController controller;
    private Context context;
    private Runnable runnable;

    FetchAdsTask(AdController controller, Context context, Runnable runnable) {
        this.controller = controller;
        this.context = context;
        this.runnable = runnable;
    }

    @Override
    public void perform() {
        // Set before loadAdUnits so that isAdLoaded sees current loaders.
        this.controller.loaders = MonitorSettings.getInstance().getLoaders();
        this.controller.loadAdUnits(this.context, ClassRegistry.getClassNames(), this.runnable);
        // Later flushes refresh loaders and prune units through LoadersFlushListener.
        MonitorSettings.getInstance().addListener(new LoadersFlushListener(this));
    }
}
