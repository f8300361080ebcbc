/*
 * Implements every Handler2 callback as an empty method.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

/**
 * Raw Handler2, so one class can stand in for any K and T. AbstractViewEventReporter forwards here
 * when no delegate is set, and every event is dropped without logging or side effects.
 */
final class NoOpViewEventListener implements Handler2 {

    @Override
    public final void onViewShown(JSONObject configurations, Object viewEventAdapter, Object variableId) {
    }

    @Override
    public final void onViewClicked(JSONObject configurations, Object viewEventAdapter, Object variableId) {
    }

    @Override
    public final void onViewShown(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener, Object variableId) {
    }

    @Override
    public final void onViewClicked(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener, Object variableId) {
    }

    @Override
    public final void onViewScrolled(JSONObject configurations, Object viewEventAdapter, Object variableId) {
    }

    @Override
    public final void onViewHidden(JSONObject configurations, Object viewEventAdapter, Object variableId) {
    }

    @Override
    public final void onViewTouched(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener, Object variableId) {
    }

    @Override
    public final void onViewTouched(JSONObject configurations, Object viewEventAdapter, Object variableId) {
    }
}
