/*
 * Starts the load-completion chain that loadAdUnits queues: executor, then the session handler,
 * then the executor again, which runs the runnable.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class LoadCompletionTask extends BaseTask {
    final AdController controller;
    final Runnable runnable;

    LoadCompletionTask(AdController controller, Runnable runnable) {
        this.controller = controller;
        this.runnable = runnable;
    }

    @Override
    public void perform() {
        TaskExecutor.executeNow(new LoadCompletionQueueTask(this));
    }
}
