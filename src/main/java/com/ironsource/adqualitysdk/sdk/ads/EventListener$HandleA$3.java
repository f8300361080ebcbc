/*
 * Captures a Handler2, a JSON payload and two arguments, so an executor can later deliver them to
 * handleA in one step.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class EventListener$HandleA$3 extends BaseTask {
    private Handler2 handler;
    private JSONObject json;
    private Object arg1;
    private Object arg2;

    EventListener$HandleA$3(final Handler2 handler, final JSONObject json, final Object arg1, final Object arg2) {
        this.handler = handler;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes the task, passing the arguments exactly as captured.
        this.handler.handleA(this.json, this.arg1, this.arg2);
    }
}
