/*
 * Task that runs one MainExecutor.Callback by calling its execute method.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class EventSender$5$3$4 extends BaseTask2 {
  private MainExecutor.Callback task;

  EventSender$5$3$4(MainExecutor.Callback task) {
    this.task = task;
  }

  @Override
  public final void runTask() {
    this.task.execute();
  }
}
