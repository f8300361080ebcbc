/*
 * A deferred task that, when run, hands its stored event name and argument list to
 * SessionCallbacks.dispatchSession for the owning callbacks object.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class CallbackTask extends BaseTask2 {
    private List args;
    private String event;
    private SessionCallbacks owner;

    CallbackTask(SessionCallbacks sessionCallbacks, String str, List list) {
        this.owner = sessionCallbacks;
        this.event = str;
        this.args = list;
    }

    @Override
    public final void run() {
        SessionCallbacks.dispatchSession(this.owner, this.event, this.args);
    }
}
