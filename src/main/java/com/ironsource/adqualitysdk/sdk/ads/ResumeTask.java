/*
 * Marks the receiver's sender as running, then resumes it; InstallReceiverTask picks this when
 * EventSender3.canStart returns true.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class ResumeTask extends BaseTask2 {

    private InstallReceiverTask receiver;

    ResumeTask(InstallReceiverTask receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        EventSender3.setRunning(receiver.sender, true);

        receiver.sender.resume();
    }
}
