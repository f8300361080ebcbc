/*
 * A queued task that re-dispatches a bridge message through Scope.dispatch with the first flag
 * false. It passes on its stored name, mainThread flag and message list unchanged.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class BridgeCallTask extends BaseTask {
    private BridgeCallHandler callContextImpl;
    private boolean mainThread;
    private List message;
    private String methodName;

    BridgeCallTask(BridgeCallHandler bridgeCallHandler, String str, boolean z, List list) {
        this.callContextImpl = bridgeCallHandler;
        this.methodName = str;
        this.mainThread = z;
        this.message = list;
    }

    @Override
    public final void run() {
        Scope.dispatch(this.callContextImpl.scope, this.methodName, false, this.mainThread, this.message);
    }
}
