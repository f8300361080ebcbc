/*
 * Scheduled by every start call after the MonitorSettings delay; it queues StartDelayStepTask on
 * the executor.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class StartDelayTask extends BaseTask {
    final AdController controller;

    StartDelayTask(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void perform() {
        TaskExecutor.execute(new StartDelayStepTask(this));
    }
}
