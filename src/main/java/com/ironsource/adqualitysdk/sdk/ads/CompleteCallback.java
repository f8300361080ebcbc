/*
 * Re-registers this callback on the consent object taken from the task's settings, then sends the
 * request for the stored config and options through Settings.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class CompleteCallback implements Callback {

    private ConsentTask task;

    private AdNetworkConfig config;

    private QueryOptions options;

    CompleteCallback(ConsentTask task, AdNetworkConfig config, QueryOptions options) {
        this.task = task;
        this.config = config;
        this.options = options;
    }

    @Override
    public final void call() {
        // This same instance is added as a callback before the request is sent.
        Settings.getConsentSource(task.callback.settings).getConsent().addCallback(this);

        Settings.sendRequest(task.callback.settings, config, options);
    }
}
