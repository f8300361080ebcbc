/*
 * Process-wide singleton that runs a per-frame loop on the main thread for registered listeners.
 * This class posts each of its changes to a main-looper handler, so the listener set, the running
 * flag and the callbacks are changed on that thread. Adding a listener or resuming an activity
 * starts a FrameRunnable when none is running. Pausing an activity clears running, which ends the
 * loop on its next tick.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameTicker {
    private static FrameTicker instance;
    Choreographer.FrameCallback frameCallback;
    ActivityCallbacks activityCallback;
    /**
     * Keeps a second FrameRunnable from starting; it is set before each loop start and cleared on
     * pause.
     */
    boolean running;
    Set<Event> listeners = new HashSet<>();
    Handler handler = new Handler(Looper.getMainLooper());

    private FrameTicker() {}

    public static synchronized FrameTicker getInstance() {
        if (instance == null)
            instance = new FrameTicker();
        return instance;
    }

    /**
     * Registers the activity callbacks once, guarded by activityCallback being null, and starts
     * the loop if listeners already exist.
     */
    public final void ensureStarted() {
        handler.post(new BaseTask() {
            @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
            public final void execute() {
                if (activityCallback == null) {
                    activityCallback = new ActivityCallbacks() {
                        @Override
                        public final void onActivityPaused(Activity activity) {
                            running = false;
                        }

                        @Override
                        public final void onActivityResumed(Activity activity) {
                            // Restarts the loop after a pause only if some listener remains.
                            if (!running && !new HashSet(listeners).isEmpty()) {
                                running = true;
                                handler.post(new FrameRunnable(FrameTicker.this));
                            }
                        }
                    };
                    ActivityTracker.getInstance().addCallbacks(activityCallback);

                    if (!running && !new HashSet(listeners).isEmpty()) {
                        running = true;
                        handler.post(new FrameRunnable(FrameTicker.this));
                    }
                }
            }
        });
    }

    public final void addListener(final Event event) {
        handler.post(new BaseTask() {
            @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
            public final void execute() {
                listeners.add(event);
                if (!running && !new HashSet(listeners).isEmpty()) {
                    running = true;
                    handler.post(new FrameRunnable(FrameTicker.this));
                }
            }
        });
    }

    /**
     * Removal does not stop the loop; it keeps ticking with no listeners until an activity pauses.
     */
    public final void removeListener(final Event event) {
        handler.post(new BaseTask() {
            @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
            public final void execute() {
                listeners.remove(event);
            }
        });
    }
}
