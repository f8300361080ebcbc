/*
 * Lifecycle listener whose onPause and onResume each pass through a static wrapper before reaching
 * BaseLifecycleListener. Each wrapper logs the call, returns without calling the superclass when
 * DexBridge reports the "com.mopub" SDK disabled, and otherwise times the superclass call with
 * StartTimeStats between startMeasure and stopMeasure.
 */
package com.Vungle.mopub.mobileads;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.mopub.common.BaseLifecycleListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

final class VungleRouter$1 extends BaseLifecycleListener
{
    /**
     * Callback for when an Activity is paused.
     *
     * @param activity The paused Activity.
     */
    @Override
    public void onPause(@NonNull Activity activity)
    {
        // Passes this as the listener so the static wrapper can reach the private superclass
        // bridge below.
        safedk_BaseLifecycleListener_onPause_13afc4e642ba50a30834582cc54a1768(this, activity);
    }

    /**
     * Callback for when an Activity is resumed.
     *
     * @param activity The resumed Activity.
     */
    @Override
    public void onResume(@NonNull Activity activity)
    {
        safedk_BaseLifecycleListener_onResume_d57c0c778f249f600e6ed0bcac42a358(this, activity);
    }

    public static void safedk_BaseLifecycleListener_onPause_13afc4e642ba50a30834582cc54a1768(BaseLifecycleListener listener,
            Activity activity)
    {
        Logger.d("MoPub|SafeDK: Call> Lcom/mopub/common/BaseLifecycleListener;->onPause(Landroid/app/Activity;)V");
        // When disabled, the superclass onPause is skipped entirely, not just left untimed.
        if (!DexBridge.isSDKEnabled("com.mopub"))
        {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.mopub", "Lcom/mopub/common/BaseLifecycleListener;->onPause(Landroid/app/Activity;)V");
        ((VungleRouter$1) listener).super$onPause(activity);
        instance.stopMeasure("Lcom/mopub/common/BaseLifecycleListener;->onPause(Landroid/app/Activity;)V");
    }

    public static void safedk_BaseLifecycleListener_onResume_d57c0c778f249f600e6ed0bcac42a358(BaseLifecycleListener listener,
            Activity activity)
    {
        Logger.d("MoPub|SafeDK: Call> Lcom/mopub/common/BaseLifecycleListener;->onResume(Landroid/app/Activity;)V");
        if (!DexBridge.isSDKEnabled("com.mopub"))
        {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.mopub",
                "Lcom/mopub/common/BaseLifecycleListener;->onResume(Landroid/app/Activity;)V");
        ((VungleRouter$1) listener).super$onResume(activity);
        instance.stopMeasure("Lcom/mopub/common/BaseLifecycleListener;->onResume(Landroid/app/Activity;)V");
    }

    /**
     * A static method cannot call super, so these private bridges expose the superclass methods;
     * the cast in each wrapper means the listener passed in must be a VungleRouter$1.
     */
    private void super$onPause(Activity activity)
    {
        super.onPause(activity);
    }

    private void super$onResume(Activity activity)
    {
        super.onResume(activity);
    }
}
