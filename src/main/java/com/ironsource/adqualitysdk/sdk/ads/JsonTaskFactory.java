/*
 * Defers event creation by storing a JSON payload and an event name until create builds the
 * EventTask through EventFactory.createEvent.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class JsonTaskFactory implements EventTracker.TaskFactory {

    private JSONObject json;

    private String eventName;

    JsonTaskFactory(JSONObject json, String eventName) {
        this.json = json;
        this.eventName = eventName;
    }

    @Override
    public final EventTask create() {
        return EventFactory.createEvent(json, eventName);
    }
}
