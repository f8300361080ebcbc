/*
 * Handles a bridge message by dispatching it at once with the first flag true. It then queues two
 * BridgeCallTasks through runTask, one with mainThread false and one with mainThread true.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class BridgeCallHandler implements CallContext {
    final Scope scope;

    BridgeCallHandler(Scope scope) {
        this.scope = scope;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ads.CallContext
    public final void onMessage(String str, List<Object> list) {
        Scope.dispatch(this.scope, str, true, false, list);
        this.scope.runTask(new BridgeCallTask(this, str, false, list), false);
        this.scope.runTask(new BridgeCallTask(this, str, true, list), true);
    }
}
