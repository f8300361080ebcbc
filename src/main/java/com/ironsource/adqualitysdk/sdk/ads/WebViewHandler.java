/*
 * Adapts the Handler2 lifecycle callbacks, which pass the screen and activity as Object, to hooks
 * typed as WebView and Activity. Each onX method casts its arguments and forwards to the matching
 * handleX method, passing screenConfig and any extra data through unchanged. Every handleX body is
 * empty, so a subclass overrides only the events it needs and the rest do nothing.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewHandler implements Handler2 {
    @Override
    public void onCreate(JSONObject screenConfig, Object screen, Object activity) {
        // The casts throw ClassCastException if screen is not a WebView or activity is not an
        // Activity; null passes through both casts.
        handleCreate(screenConfig, (WebView) screen, (Activity) activity);
    }

    @Override
    public void onCreateWithData(JSONObject screenConfig, Object screen, Object data,
            Object activity) {
        // The data argument is untyped and handed on without a cast or check.
        handleCreateWithData(screenConfig, (WebView) screen, data, (Activity) activity);
    }

    @Override
    public void onPause(JSONObject screenConfig, Object screen, Object activity) {
        handlePause(screenConfig, (WebView) screen, (Activity) activity);
    }

    @Override
    public void onPauseWithData(JSONObject screenConfig, Object screen, Object data,
            Object activity) {
        handlePauseWithData(screenConfig, (WebView) screen, data, (Activity) activity);
    }

    @Override
    public void onDestroy(JSONObject screenConfig, Object screen, Object activity) {
        handleDestroy(screenConfig, (WebView) screen, (Activity) activity);
    }

    @Override
    public void onStop(JSONObject screenConfig, Object screen, Object activity) {
        handleStop(screenConfig, (WebView) screen, (Activity) activity);
    }

    @Override
    public void onResume(JSONObject screenConfig, Object screen, Object activity) {
        handleResume(screenConfig, (WebView) screen, (Activity) activity);
    }

    @Override
    public void onResumeWithData(JSONObject screenConfig, Object screen, Object data,
            Object activity) {
        handleResumeWithData(screenConfig, (WebView) screen, data, (Activity) activity);
    }

    /**
     * Empty default hook; a subclass overrides it to react to the create callback with the already
     * cast WebView and Activity.
     */
    public void handleCreate(JSONObject screenConfig, WebView screen, Activity activity) {
    }

    public void handleCreateWithData(JSONObject screenConfig, WebView screen, Object data,
            Activity activity) {
    }

    public void handlePause(JSONObject screenConfig, WebView screen, Activity activity) {
    }

    public void handlePauseWithData(JSONObject screenConfig, WebView screen, Object data,
            Activity activity) {
    }

    public void handleDestroy(JSONObject screenConfig, WebView screen, Activity activity) {
    }

    public void handleStop(JSONObject screenConfig, WebView screen, Activity activity) {
    }

    public void handleResume(JSONObject screenConfig, WebView screen, Activity activity) {
    }

    public void handleResumeWithData(JSONObject screenConfig, WebView screen, Object data,
            Activity activity) {
    }
}
