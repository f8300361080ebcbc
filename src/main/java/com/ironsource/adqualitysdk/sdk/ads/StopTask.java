/*
 * Stops the receiver's sender, then clears its running flag; InstallReceiverTask schedules this
 * when the intent's boolean extra is true.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class StopTask extends BaseTask2 {

    private InstallReceiverTask receiver;

    StopTask(InstallReceiverTask receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        receiver.sender.stop();

        EventSender3.setRunning(receiver.sender, false);
    }
}
