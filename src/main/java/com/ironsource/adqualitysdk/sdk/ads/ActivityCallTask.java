/*
 * A deferred task that, when run, sends an activity event through Scope.dispatch with the first
 * flag false and the activity as the only argument.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;

import java.util.Collections;

final class ActivityCallTask extends BaseTask2 {
    private Activity activity;
    private String methodName;
    private ActivityListener owner;

    ActivityCallTask(ActivityListener activityListener, String str, Activity activity) {
        this.owner = activityListener;
        this.methodName = str;
        this.activity = activity;
    }

    @Override
    public final void run() throws Exception {
        // The scope is read from the owning listener when the task runs.
        Scope.dispatch(this.owner.scope, this.methodName, false, false, Collections.singletonList(this.activity));
    }
}
