/*
 * Callback that schedules EventSender$8$1 on the sender's handler, first removing every callback
 * and message already queued there so only the newest post remains.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class EventSender$8 implements ResultCallback {
  private boolean immediate;
  final EventSender owner;

  EventSender$8(EventSender owner, boolean immediate) {
    this.owner = owner;
    this.immediate = immediate;
  }

  @Override
  public final void onResult(int result) {
    EventSender.access$3800(this.owner).removeCallbacksAndMessages(null);
    // Delay is 0 when immediate is set or access$4900 accepts the result; otherwise it is the
    // value of access$3900.
    EventSender.access$3800(this.owner).postDelayed(new EventSender$8$1(this), !EventSender.access$4900(this.owner, result) && !this.immediate ? EventSender.access$3900(this.owner) : 0L);
  }
}
