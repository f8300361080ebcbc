/*
 * Exposes static entry points that forward analytics calls to FlurryAgent, using the application
 * context of UnityPlayer.currentActivity where one is needed. Each public entry point first logs
 * its execution through the SafeDK Logger, then checks DexBridge.isSDKEnabled("com.flurry"). Only
 * when that check passes does it call its matching safedk_ method, wrapped between StartTimeStats
 * startMeasure and stopMeasure calls; otherwise the call does nothing beyond the log line. The
 * safedk_ methods do the actual Flurry work, and the three event methods turn alternating
 * key/value string arrays into maps through CreateParamHashMap. Apart from the two static
 * constants, the class holds no shared state.
 */
package com.Flurry;

import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

public class FlurryPlugin {
	// constants
    private static int MAX_EVENT_PARAMS = 10;

    // fields
    private static String TAG = "FlurryPugin";

    static {
        // Runs once, when the class is loaded. Both the start and the stop of the measurement sit
        // inside the same enabled check, so they are either both called or both skipped.
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;-><clinit>()V");
            safedk_FlurryPlugin_clinit_a60044252d73d6ab81ca155cde1cbde5();
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;-><clinit>()V");
        }
    }

    
    // static
    /***
     * takes an array of strings interpreted as alternating key/value pairs and returns
     * a Hashmap given by: { ("key1", "value1"), ("key2", "value2"), ... }
     */
    private static HashMap<String, String> CreateParamHashMap(String[] params) {
        // Pair count comes from integer division, so an odd trailing element would be ignored,
        // though every caller rejects odd lengths before getting here. For example,
        // {"a","1","b","2"} gives num_params 2 and the map {a=1, b=2}. An empty array gives an
        // empty map, and a repeated key keeps its later value because put overwrites.
        HashMap<String, String> paramMap = new HashMap<String, String>();
        int num_params = params.length/2;

        int i = 0;
        // The loop ends at whichever is smaller, the number of pairs or MAX_EVENT_PARAMS, so
        // element 2*i+1 is always within the array.
        while((i < num_params) && (i < MAX_EVENT_PARAMS)) {
            String key = params[2*i];
            String value = params[2*i + 1];

            paramMap.put(key,value);

            i++;
        }

        return paramMap;
    }

    // Methods
    private FlurryPlugin(StartTimeStats stats) {
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;-><init>()V");
        // Starts the constructor measurement only when the SDK is enabled. The public constructor
        // delegates here first, so this start comes before the matching stop.
        DexBridge.startMeasureIfSDKEnabled("com.flurry|Lcom/Flurry/FlurryPlugin;-><init>()V");
    }

    public FlurryPlugin() {
        this(StartTimeStats.getInstance());
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;-><init>()V");
        // The stop is called after the delegated start without its own enabled check, unlike the
        // static entry points.
        StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;-><init>()V");
    }

    public static void OnPageView(){
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;->OnPageView()V");
        // Every public static entry point follows this same gate. When the SDK is disabled, the
        // safedk_ method is never reached and no measurement is recorded.
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;->OnPageView()V");
            safedk_FlurryPlugin_OnPageView_9c93139b140cd25ca2db6e416527ff61();
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;->OnPageView()V");
        }
    }
    public static void flurryEndTimedEvent(String event_id, String[] params) {
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;->flurryEndTimedEvent(Ljava/lang/String;[Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;->flurryEndTimedEvent(Ljava/lang/String;[Ljava/lang/String;)V");
            safedk_FlurryPlugin_flurryEndTimedEvent_f8d1ac90458311735bbe0c001d57e85c(event_id, params);
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;->flurryEndTimedEvent(Ljava/lang/String;[Ljava/lang/String;)V");
        }
    }

    public static void flurryLogError(String errorId, String message) {
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;->flurryLogError(Ljava/lang/String;Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;->flurryLogError(Ljava/lang/String;Ljava/lang/String;)V");
            safedk_FlurryPlugin_flurryLogError_4dcdac25d81a780e3d5850df55558cf1(errorId, message);
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;->flurryLogError(Ljava/lang/String;Ljava/lang/String;)V");
        }
    }

    public static void flurryLogEvent(String event_id, String[] params) {
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;->flurryLogEvent(Ljava/lang/String;[Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;->flurryLogEvent(Ljava/lang/String;[Ljava/lang/String;)V");
            safedk_FlurryPlugin_flurryLogEvent_6c3412f2f1489737001baab039f96d85(event_id, params);
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;->flurryLogEvent(Ljava/lang/String;[Ljava/lang/String;)V");
        }
    }

    public static void flurryOnEndSession() {
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;->flurryOnEndSession()V");
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;->flurryOnEndSession()V");
            safedk_FlurryPlugin_flurryOnEndSession_8e0cf68c888e13b2065f38226493e003();
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;->flurryOnEndSession()V");
        }
    }

    public static void flurryOnStartSession(String apiKey) {
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;->flurryOnStartSession(Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;->flurryOnStartSession(Ljava/lang/String;)V");
            safedk_FlurryPlugin_flurryOnStartSession_7a6cc01188b721abf01d80b6156ccc04(apiKey);
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;->flurryOnStartSession(Ljava/lang/String;)V");
        }
    }

    public static void flurryStartTimedEvent(String event_id, String[] params) {
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;->flurryStartTimedEvent(Ljava/lang/String;[Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;->flurryStartTimedEvent(Ljava/lang/String;[Ljava/lang/String;)V");
            safedk_FlurryPlugin_flurryStartTimedEvent_496ceb9dd0c5bc78e7344651192ed20d(event_id, params);
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;->flurryStartTimedEvent(Ljava/lang/String;[Ljava/lang/String;)V");
        }
    }

    public static void init(String apiKey) {
        Logger.d("FlurryAnalytics|SafeDK: Execution> Lcom/Flurry/FlurryPlugin;->init(Ljava/lang/String;)V");
        if (DexBridge.isSDKEnabled("com.flurry")) {
            StartTimeStats.getInstance().startMeasure("com.flurry", "Lcom/Flurry/FlurryPlugin;->init(Ljava/lang/String;)V");
            safedk_FlurryPlugin_init_123d7e9f020f7277ecab05e9427d9af2(apiKey);
            StartTimeStats.getInstance().stopMeasure("Lcom/Flurry/FlurryPlugin;->init(Ljava/lang/String;)V");
        }
    }

    public static void safedk_FlurryPlugin_init_123d7e9f020f7277ecab05e9427d9af2(String apiKey) {
        try {
            // Needs UnityPlayer.currentActivity to be set. Any Exception thrown here, including
            // one from a null activity, is caught and logged under TAG instead of reaching the
            // caller.
            FlurryAgent.init(UnityPlayer.currentActivity.getApplicationContext(), apiKey);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public static void safedk_FlurryPlugin_flurryOnStartSession_7a6cc01188b721abf01d80b6156ccc04(String apiKey) {
        try {
            // Uses the same context lookup and catch-and-log handling as init.
            FlurryAgent.onStartSession(UnityPlayer.currentActivity.getApplicationContext(), apiKey);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public static void safedk_FlurryPlugin_flurryOnEndSession_8e0cf68c888e13b2065f38226493e003() {
        // Has no try/catch, unlike init and the session start, so an exception here reaches the
        // caller of flurryOnEndSession.
        FlurryAgent.onEndSession(UnityPlayer.currentActivity.getApplicationContext());
    }

    public static void safedk_FlurryPlugin_flurryLogEvent_6c3412f2f1489737001baab039f96d85(String event_id, String[] params) {
        // There are three cases. A null array logs the bare event. An odd-length array logs an
        // error and still records the event without parameters. An even-length array is converted
        // to a map of at most MAX_EVENT_PARAMS pairs.
        if (params == null) {
            FlurryAgent.logEvent(event_id);
        } else if (params.length % 2 != 0) {
            Log.e(TAG, "Improper number of parameters!");
            FlurryAgent.logEvent(event_id);
        } else {
            HashMap<String, String> paramMap = FlurryPlugin.CreateParamHashMap(params);
            FlurryAgent.logEvent(event_id, paramMap);
        }
    }

    public static void safedk_FlurryPlugin_flurryStartTimedEvent_496ceb9dd0c5bc78e7344651192ed20d(String event_id, String[] params) {
        if (params == null) {
            // The true argument marks the event as timed, so it stays open until endTimedEvent is
            // called with the same event_id.
            FlurryAgent.logEvent(event_id, true);
        } else if (params.length % 2 != 0) {
            Log.e(TAG, "Improper number of parameters!");
            FlurryAgent.logEvent(event_id, true);
        } else {
            HashMap<String, String> paramMap = FlurryPlugin.CreateParamHashMap(params);
            // Even-length arrays attach their parameters when the timed event starts. For example,
            // {"level","3"} sends {level=3}.
            FlurryAgent.logEvent(event_id, paramMap, true);
        }
    }

    public static void safedk_FlurryPlugin_flurryEndTimedEvent_f8d1ac90458311735bbe0c001d57e85c(String event_id, String[] params) {
        // Handles the same three cases as the other event methods, except that this one closes a
        // timed event instead of logging a new one.
        if(params == null) {
            FlurryAgent.endTimedEvent(event_id);
        }
        else if(params.length % 2 != 0) {
            Log.e(TAG, "Improper number of parameters!");
            FlurryAgent.endTimedEvent(event_id);
        }
        else
        {
            HashMap<String, String> paramMap = FlurryPlugin.CreateParamHashMap(params);
            // Parameters given here are sent when the timed event ends, separately from any sent
            // when it started.
            FlurryAgent.endTimedEvent(event_id, paramMap);
        }
    }

    public static void safedk_FlurryPlugin_flurryLogError_4dcdac25d81a780e3d5850df55558cf1(String errorId, String message) {
        // Passes an empty string as the third argument of FlurryAgent.onError.
        FlurryAgent.onError(errorId, message, "");
    }

    public static void safedk_FlurryPlugin_OnPageView_9c93139b140cd25ca2db6e416527ff61() {
        // Needs no context or arguments, so unlike the session calls it does not depend on
        // UnityPlayer.currentActivity.
        FlurryAgent.onPageView();
    }

    static void safedk_FlurryPlugin_clinit_a60044252d73d6ab81ca155cde1cbde5() {}
}
