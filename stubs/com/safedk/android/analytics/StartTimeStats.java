// Stand-in for SafeDK's start-time statistics (com.safedk.android.analytics), which no registry
// serves: it measures the time from startMeasure to stopMeasure of each signature and logs it.
package com.safedk.android.analytics;

import com.safedk.android.utils.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StartTimeStats {
    private static final StartTimeStats sInstance = new StartTimeStats();

    private final Map<String, Long> mStartTimes = new ConcurrentHashMap<>();

    public static StartTimeStats getInstance() {
        return sInstance;
    }

    public void startMeasure(String sdk, String signature) {
        mStartTimes.put(signature, System.nanoTime());
    }

    public void stopMeasure(String signature) {
        Long start = mStartTimes.remove(signature);
        if (start != null) {
            Logger.d("SafeDK: " + signature + " took " + (System.nanoTime() - start) / 1000 + " us");
        }
    }
}
