/*
 * Delivers one JSON event to every handler in the given list, in list order, by calling
 * onEventReceived on each when the task runs.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

import org.json.JSONObject;

final class EventSender$1 extends BaseTask2 {
  private JSONObject event;
  private List listeners;

  EventSender$1(List listeners, JSONObject event) {
    this.listeners = listeners;
    this.event = event;
  }

  @Override
  public final void runTask() {
    for (EventHandler handler : (List<EventHandler>) listeners) {
      handler.onEventReceived(event);
    }
  }
}
