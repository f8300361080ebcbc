/*
 * Defers handing an event to a listener: run calls listener.handle with the stored event, and any
 * exception it throws propagates to the caller.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class SendTask extends BaseTask2 {
    private EventTask event;

    private EventListener3 listener;

    SendTask(EventListener3 listener, EventTask event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() throws Exception {

        listener.handle(event);
    }
}
