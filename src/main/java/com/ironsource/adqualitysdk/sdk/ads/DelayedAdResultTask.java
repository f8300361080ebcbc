/*
 * Runs 2000 ms after requestAds asks for a config. It builds a campaign from the string
 * resolveString returned and passes it to onAdResult with reloading true, so AdResultTask can tell
 * this result from the callback one.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;

final class DelayedAdResultTask extends BaseTask {
    private AdController controller;
    private Context context;
    private String id;
    private AdLoader loader;
    /**
     * Holds the class name; requestAds passes className in this slot.
     */
    private String adId;
    /**
     * Holds the provider id, passed on as onAdResult's providerId.
     */
    private String trackingId;
    private AdProvider provider;

    DelayedAdResultTask(AdController controller, Context context, String id, AdLoader loader, String adId, String trackingId, AdProvider provider) {
        this.controller = controller;
        this.context = context;
        this.id = id;
        this.loader = loader;
        this.adId = adId;
        this.trackingId = trackingId;
        this.provider = provider;
    }

    @Override
    public void perform() {
        CampaignLoader campaign = this.controller.createAd(this.context, this.id, this.loader);
        this.controller.onAdResult(this.context, this.adId, this.trackingId, this.provider, campaign, true, this.loader);
    }
}
