/*
 * Wraps a Runnable as a BaseTask so it can be handed to TaskExecutor, as start does on repeat
 * calls.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class RunnableTask extends BaseTask {
    private Runnable runnable;

    RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void perform() {
        this.runnable.run();
    }
}
