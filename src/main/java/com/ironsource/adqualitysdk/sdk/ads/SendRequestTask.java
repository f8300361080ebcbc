/*
 * Runs deferred work by handing the stored message to the stored QueryOptions through apply.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class SendRequestTask extends BaseTask2 {

    private QueryOptions options;

    private String message;

    SendRequestTask(QueryOptions options, String targetUrlKey, String message) {
        this.options = options;
        this.message = message;
    }

    @Override
    public final void run() {

        options.apply(message);
    }
}
