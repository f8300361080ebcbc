/*
 * Last link of the load-completion chain: it queues the caller's start runnable on the executor.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class LoadCompletionNotifyTask extends BaseTask {
    private LoadCompletionPostTask owner;

    LoadCompletionNotifyTask(LoadCompletionPostTask o) {
        this.owner = o;
    }

    @Override
    public void perform() {
        TaskExecutor.executeLater(this.owner.outer.outer.runnable);
    }
}
