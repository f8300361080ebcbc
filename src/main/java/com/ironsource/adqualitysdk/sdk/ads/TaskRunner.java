/*
 * Holds the application context, an AdRequest, a list of EventListeners and a token that setToken
 * overwrites only with non-empty values. fetchAndStore stores one token, then asks the AdRequest
 * to format another from the key and hint. When the QueryOptions callback delivers a result, it
 * stores that value and refreshes every listener. onReady pauses and releases each listener, then
 * posts a task to TaskExecutor that clears the list.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class TaskRunner implements ScriptBridge {
    private List<EventListener> tasks;
    private AdRequest settings;
    private Context appContext;
    private String token;

    public TaskRunner(Context context, AdRequest adRequest) {
        // Keeps the application context, so a passed Activity is not retained by the runner.
        this.appContext = context.getApplicationContext();
        this.settings = adRequest;
        this.tasks = new ArrayList<>();
        new JSONObject();
    }

    public final Context getContext() {
        return this.appContext;
    }

    public final AdRequest getSettings() {
        return this.settings;
    }

    public final void addTask(EventListener eventListener) {
        this.tasks.add(eventListener);
    }

    public final void updateToken(String token) {
        setToken(token);
    }

    public final void fetchAndStore(String storedToken, String tokenKey, String eventHint) {
        setToken(storedToken);
        final TaskRunner taskRunner = this;
        // The token is written up to three times in order: storedToken now, then formatString's
        // immediate return value, then whatever onResult delivers; a null or empty value at any
        // step leaves the earlier token in place.
        setToken(this.settings.formatString(tokenKey, eventHint, new QueryOptions() {
            @Override
            public final void onResult(String storedToken) {
                taskRunner.setToken(storedToken);
                // Listeners refresh only after the new token is stored, so by then getToken2
                // returns it.
                for (EventListener listener : taskRunner.tasks) {
                    listener.refresh();
                }
            }
        }));
    }

    protected final synchronized String getToken2() {
        return this.token;
    }

    @Override
    public final void onReady() {
        final TaskRunner taskRunner = this;
        for (EventListener eventListener : tasks) {
            eventListener.pause();
            eventListener.release();
        }
        // Clearing is posted to TaskExecutor, so until that task runs the list still holds the
        // released listeners.
        TaskExecutor.execute(new BaseTask() {
            @Override
            public final void run() {
                taskRunner.tasks.clear();
            }
        });
    }

    public String getLabel() {
        return getDeviceId();
    }

    private synchronized void setToken(String token) {
        // TextUtils.isEmpty treats null and "" alike, so neither can overwrite a stored token.
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
        }
    }

    protected final synchronized java.util.List<EventListener> getTasks() {
        // Returns a copy, so callers can iterate or change it without touching the runner's own
        // list; a null list yields an empty one.
        return tasks != null ? new ArrayList<>(tasks) : new ArrayList<>();
    }
}
