/*
 * Calls onReady on one unit; removeInvalidAds posts it to the session handler before dropping the
 * unit.
 */
package com.ironsource.adqualitysdk.sdk.ads;

final class UnitReadyTask extends BaseTask {
    private ScriptBridge unit;

    UnitReadyTask(ScriptBridge unit) {
        this.unit = unit;
    }

    @Override
    public void perform() {
        this.unit.onReady();
    }
}
