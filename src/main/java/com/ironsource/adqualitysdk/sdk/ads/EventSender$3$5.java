/*
 * Task that, when run, calls EventSender.access$4800 on the sender reached through the enclosing
 * listener.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class EventSender$3$5 extends BaseTask2 {
  private EventSender$3 outer;

  EventSender$3$5(EventSender$3 outer) {
    this.outer = outer;
  }

  @Override
  public final void runTask() {
    EventSender.access$4800(this.outer.owner);
  }
}
