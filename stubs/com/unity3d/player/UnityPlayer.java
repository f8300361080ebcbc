// Stand-in for Unity's player (com.unity3d.player), which no registry serves: only the members that
// the project calls. It shows an empty view instead of the engine, and hands each message for the
// game's scripts to the log.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer {
    /** The activity that runs the player; set when the player is created. */
    public static Activity currentActivity;

    private final FrameLayout mView;

    public UnityPlayer(Activity activity) {
        currentActivity = activity;
        mView = new FrameLayout(activity);
    }

    public View getView() {
        return mView;
    }

    /** Calls method on the game object with message; here the game's scripts are the log. */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
