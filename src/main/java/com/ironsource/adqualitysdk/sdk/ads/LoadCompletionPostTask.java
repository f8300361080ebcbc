/*
 * Third link of the load-completion chain: it moves the chain onto the session handler.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class LoadCompletionPostTask extends BaseTask {
    final LoadCompletionQueueTask outer;

    LoadCompletionPostTask(LoadCompletionQueueTask o) {
        this.outer = o;
    }

    @Override
    public void perform() {
        outer.outer.controller.session.getHandler().post(new LoadCompletionNotifyTask(this));
    }
}
