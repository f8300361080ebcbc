/*
 * Task that forwards a finished EventTask to handleResponse on the listener held by the
 * EventSender$5 that owns the enclosing callback.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.io.UnsupportedEncodingException;

final class EventSender$5$3$1 extends BaseTask2 {
  private EventTask task;
  private EventSender$5$3 outer;

  EventSender$5$3$1(EventSender$5$3 outer, EventTask task) {
    this.outer = outer;
    this.task = task;
  }

  @Override
  public final void runTask() throws UnsupportedEncodingException {
    this.outer.owner.listener.handleResponse(this.task);
  }
}
