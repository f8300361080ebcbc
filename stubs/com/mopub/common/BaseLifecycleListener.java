// Stand-in for MoPub's lifecycle listener (com.mopub.common), an ad SDK that no registry serves:
// the activity callbacks that its subclasses reach through super, logged.
package com.mopub.common;

import android.app.Activity;
import android.util.Log;

public class BaseLifecycleListener {
    /**
     * Logs here, where MoPub's version does nothing.
     */
    public void onPause(Activity activity) {
        Log.d("MoPub", "onPause " + activity.getClass().getSimpleName());
    }

    public void onResume(Activity activity) {
        Log.d("MoPub", "onResume " + activity.getClass().getSimpleName());
    }
}
