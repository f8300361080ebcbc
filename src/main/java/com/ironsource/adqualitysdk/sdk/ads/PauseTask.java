/*
 * Marks the receiver's sender as not running, then stops it; StopTask does the same two steps in
 * the opposite order.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class PauseTask extends BaseTask2 {

    private InstallReceiverTask receiver;

    PauseTask(InstallReceiverTask receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        EventSender3.setRunning(receiver.sender, false);

        receiver.sender.stop();
    }
}
