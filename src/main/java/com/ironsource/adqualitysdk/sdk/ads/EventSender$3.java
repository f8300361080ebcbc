/*
 * Event listener that records each generated event through EventSender.access$4200, then passes
 * the event to access$4500 with a follow-up task that calls access$4800.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

class EventSender$3 implements EventListener {
  final EventSender owner;

  EventSender$3(EventSender owner) {
    this.owner = owner;
  }

  @Override
  public void onEventGenerated(JSONObject event) {
    EventSender.access$4200(this.owner).record(event);
    EventSender.access$4500(this.owner, event, new EventSender$3$5(this));
  }
}
