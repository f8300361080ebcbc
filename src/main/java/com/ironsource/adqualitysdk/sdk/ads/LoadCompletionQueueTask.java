/*
 * Second link of the load-completion chain: it queues the next step with executeLater.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class LoadCompletionQueueTask extends BaseTask {
    final LoadCompletionTask outer;

    LoadCompletionQueueTask(LoadCompletionTask o) {
        this.outer = o;
    }

    @Override
    public void perform() {
        TaskExecutor.executeLater(new LoadCompletionPostTask(this));
    }
}
