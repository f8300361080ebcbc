/*
 * On flush, copies the settings' pending runnables and clears that list while holding this
 * callback's lock, then runs each copied task after the lock is released.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.List;

final class FlushCallback implements FlushListener {

    private Settings settings;

    FlushCallback(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void flush() {
        List<Runnable> pending;

        synchronized (this) {
            pending = new ArrayList<>(Settings.getPending(settings));

            Settings.getPending(settings).clear();
        }

        // The list is already cleared here, so anything a task adds to it waits for the next
        // flush.
        for (Runnable task : pending) {
            task.run();
        }

    }
}
