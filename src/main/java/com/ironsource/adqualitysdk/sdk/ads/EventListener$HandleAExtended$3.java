/*
 * Captures a Handler2, a JSON payload and three arguments, so that running the task later invokes
 * the four-argument handleA overload.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class EventListener$HandleAExtended$3 extends BaseTask {
    private Handler2 handler;
    private JSONObject json;
    private Object arg1;
    private Object arg2;
    private Object arg3;

    EventListener$HandleAExtended$3(final Handler2 handler, final JSONObject json, final Object arg1, final Object arg2, final Object arg3) {
        this.handler = handler;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // The handler is called on the executing thread with the references as they were stored at
        // construction.
        this.handler.handleA(this.json, this.arg1, this.arg2, this.arg3);
    }
}
