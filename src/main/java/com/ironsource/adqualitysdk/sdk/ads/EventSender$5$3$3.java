/*
 * Task that forwards an EventTask and an error message, unchanged, to handleError on the listener
 * held by the outer EventSender$5.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class EventSender$5$3$3 extends BaseTask2 {
  private String message;
  private EventTask task;
  private EventSender$5$3 outer;

  EventSender$5$3$3(EventSender$5$3 outer, EventTask task, String message) {
    this.outer = outer;
    this.task = task;
    this.message = message;
  }

  @Override
  public final void runTask() {
    this.outer.owner.listener.handleError(this.task, this.message);
  }
}
