/*
 * Event listener for a batch send: it records each generated event, then sends a request built
 * from the sender's state together with that event, and lets EventSender$5$3 handle the reply.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class EventSender$5 implements EventListener {
  /**
   * Read by EventSender$5$3: array is logged on success, pending supplies keys to remove, and
   * listener receives results.
   */
  final JSONArray array;
  final List pending;
  final EventListener3 listener;
  final EventSender owner;

  EventSender$5(EventSender owner, JSONArray array, List pending, EventListener3 listener) {
    this.owner = owner;
    this.array = array;
    this.pending = pending;
    this.listener = listener;
  }

  @Override
  public void onEventGenerated(JSONObject event) {
    EventSender.access$4200(this.owner).record(event);
    EventSender.access$3100(this.owner).send(EventSender.access$3400(this.owner).build(EventSender.access$3500(this.owner)), event, new EventSender$5$3(this));
  }
}
