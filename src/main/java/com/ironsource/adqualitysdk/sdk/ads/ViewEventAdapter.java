/*
 * Adapts Handler2's Object-typed callbacks to overloads typed with View and Activity, casting the
 * arguments and dispatching to those overloads. The typed overloads are empty, so subclasses
 * override only the ones they need. Dispatch does not keep the method name. The three-argument
 * onViewClicked, onViewShown, onViewHidden, onViewTouched and onViewScrolled reach the typed
 * onViewShown, onViewHidden, onViewTouched, onViewScrolled and onViewClicked respectively. Among
 * the four-argument ones, onViewClicked reaches onViewScrolled, onViewTouched reaches
 * onViewClicked, and onViewShown reaches onViewShown.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventAdapter implements Handler2 {

    @Override
    public void onViewClicked(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener) {
        // An argument of the wrong type throws ClassCastException here, while null passes the
        // casts and reaches the typed overload.
        onViewShown(configurations, (View) viewEventAdapter, (Activity) viewTreeObserverListener);
    }

    @Override
    public void onViewClicked(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener, Object visitData) {
        onViewScrolled(configurations, (View) viewEventAdapter, viewTreeObserverListener, (Activity) visitData);
    }

    @Override
    public void onViewTouched(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener) {
        onViewScrolled(configurations, (View) viewEventAdapter, (Activity) viewTreeObserverListener);
    }

    @Override
    public void onViewTouched(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener, Object visitData) {
        onViewClicked(configurations, (View) viewEventAdapter, viewTreeObserverListener, (Activity) visitData);
    }

    @Override
    public void onViewShown(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener) {
        onViewHidden(configurations, (View) viewEventAdapter, (Activity) viewTreeObserverListener);
    }

    @Override
    public void onViewShown(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener, Object visitData) {
        // The View and Activity casts are what select the typed overload; without them this call
        // would resolve to this same method and recurse.
        onViewShown(configurations, (View) viewEventAdapter, viewTreeObserverListener, (Activity) visitData);
    }

    @Override
    public void onViewScrolled(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener) {
        onViewClicked(configurations, (View) viewEventAdapter, (Activity) viewTreeObserverListener);
    }

    @Override
    public void onViewHidden(JSONObject configurations, Object viewEventAdapter, Object viewTreeObserverListener) {
        onViewTouched(configurations, (View) viewEventAdapter, (Activity) viewTreeObserverListener);
    }

    /**
     * The typed overloads are the override points, called only through the Object-typed
     * dispatchers above.
     */
    public void onViewClicked(JSONObject configurations, View viewEventAdapter, Activity viewTreeObserverListener) {
    }

    public void onViewClicked(JSONObject configurations, View viewEventAdapter, Object viewTreeObserverListener, Activity visitData) {
    }

    public void onViewTouched(JSONObject configurations, View viewEventAdapter, Activity viewTreeObserverListener) {
    }

    public void onViewShown(JSONObject configurations, View viewEventAdapter, Activity viewTreeObserverListener) {
    }

    public void onViewShown(JSONObject configurations, View viewEventAdapter, Object viewTreeObserverListener, Activity visitData) {
    }

    public void onViewScrolled(JSONObject configurations, View viewEventAdapter, Activity viewTreeObserverListener) {
    }

    public void onViewScrolled(JSONObject configurations, View viewEventAdapter, Object viewTreeObserverListener, Activity visitData) {
    }

    public void onViewHidden(JSONObject configurations, View viewEventAdapter, Activity viewTreeObserverListener) {
    }
}
