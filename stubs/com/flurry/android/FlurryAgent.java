// Stand-in for Flurry's analytics agent (com.flurry.android): the served Flurry AARs lack init,
// onStartSession(Context, String) and onPageView(), so only the members that FlurryPlugin calls are
// here. Flurry's server can't be reached: it keeps the session state, and records and logs each
// report that it would send.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    private static String sApiKey;
    private static boolean sSessionActive;
    private static final List<String> sReports = new ArrayList<>();

    public static void init(Context context, String apiKey) {
        sApiKey = apiKey;
        report("init " + apiKey);
    }

    public static void onStartSession(Context context, String apiKey) {
        sApiKey = apiKey;
        sSessionActive = true;
        report("session start " + apiKey);
    }

    public static void onEndSession(Context context) {
        sSessionActive = false;
        report("session end " + sApiKey);
    }

    public static boolean isSessionActive() {
        return sSessionActive;
    }

    /**
     * These return nothing here, while Flurry's logEvent methods return a FlurryEventRecordStatus.
     */
    public static void logEvent(String eventId) {
        report("event " + eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        report("event " + eventId + " " + parameters);
    }

    public static void logEvent(String eventId, boolean timed) {
        report((timed ? "timed event " : "event ") + eventId);
    }

    public static void logEvent(String eventId, Map<String, String> parameters, boolean timed) {
        report((timed ? "timed event " : "event ") + eventId + " " + parameters);
    }

    public static void endTimedEvent(String eventId) {
        report("end timed event " + eventId);
    }

    public static void endTimedEvent(String eventId, Map<String, String> parameters) {
        report("end timed event " + eventId + " " + parameters);
    }

    /**
     * errorClass is left out of the report; Flurry's onError sends it along with the id and
     * message.
     */
    public static void onError(String errorId, String message, String errorClass) {
        report("error " + errorId + ": " + message);
    }

    public static void onPageView() {
        report("page view");
    }

    /** The reports so far, oldest first, as they would go to Flurry's server. */
    public static synchronized List<String> getReports() {
        return new ArrayList<>(sReports);
    }

    private static synchronized void report(String report) {
        sReports.add(report);
        Log.i(TAG, report);
    }
}
