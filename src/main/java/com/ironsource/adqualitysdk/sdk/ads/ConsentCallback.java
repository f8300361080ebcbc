/*
 * Receives a boolean result and schedules a ConsentTask through DeviceInfo.runTask with the stored
 * placement, config, unit id and options, but only when the result is true and MonitorSettings
 * reports enabled.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class ConsentCallback implements MainExecutor.ResultCallback {

    /**
     * Package-visible so that code holding the ConsentTask can reach these settings, as
     * CompleteCallback does through task.callback.settings.
     */
    final Settings settings;

    private String placement;

    private AdNetworkConfig config;

    private String unitId;

    private QueryOptions options;

    ConsentCallback(Settings settings, String placement, AdNetworkConfig config, String unitId, QueryOptions options) {
        this.settings = settings;
        this.placement = placement;
        this.config = config;
        this.unitId = unitId;
        this.options = options;
    }

    @Override
    public final void onResult(boolean success) {
        if (MonitorSettings.getInstance().isEnabled() && success) {

            DeviceInfo.runTask(new ConsentTask(this), placement, config, unitId, options);
        }
    }
}
