/*
 * When invoked, registers itself again for readiness on the tracker's sender and retries dispatch
 * with the saved listener and factory. That dispatch is dropped if the tracker has been destroyed.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class ReadyCallback implements Callback {

    private DispatchTask task;

    private EventListener3 listener;

    private EventTracker.TaskFactory factory;

    ReadyCallback(DispatchTask task, EventListener3 listener, EventTracker.TaskFactory factory) {
        this.task = task;
        this.listener = listener;
        this.factory = factory;
    }

    @Override
    public final void call() {
        task.tracker.sender.onSenderReady(this);

        task.tracker.dispatch(listener, factory);
    }
}
