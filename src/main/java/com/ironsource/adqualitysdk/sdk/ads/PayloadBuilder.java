/*
 * Builds a JSON payload with install and update times when positive, optional cache and debug
 * flags and the raw string, each under a key from decodeString, then merges in the controller's
 * results and extras. A JSONException during the puts is logged and the partly filled object is
 * still returned.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadBuilder {

    public static JSONObject buildPayload(String raw, AdController adController, PackageInstallInfo packageInstallInfo, Context appContext, boolean cachePayload, SessionConfig provider) {
        JSONObject payload = new JSONObject();
        // Both times are read before the try block, so a failure in these lookups is not caught by
        // the JSONException handler below.
        long firstInstallTime = packageInstallInfo.getFirstInstallTime(appContext.getPackageName());
        long lastUpdateTime = packageInstallInfo.getLastUpdateTime(appContext.getPackageName());
        try {
            // A zero or negative time leaves its key out of the payload entirely.
            if (firstInstallTime > 0) {
                int i = sequenceIndex + 65;
                nextIndex = i % 128;
                int i2 = i % 2;
                payload.put(decodeString("", 125 - Color.red(0), true, View.MeasureSpec.makeMeasureSpec(0, 0) + 2, 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), firstInstallTime);
            }
            if (lastUpdateTime > 0) {
                payload.put(decodeString("", 130 - TextUtils.indexOf("", '0', 0, 0), true, (Process.myTid() >> 22) + 2, 2 - TextUtils.indexOf("", '0', 0)).intern(), lastUpdateTime);
            }
            if (cachePayload) {
                payload.put(decodeString("", 126 - KeyEvent.getDeadChar(0, 0), false, 2 - TextUtils.getTrimmedLength(""), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2).intern(), true);
            }
            if (provider.isDebug()) {
                int codeOffset = ExpandableListView.getPackedPositionChild(0L) + 126;
                long packedGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                payload.put(decodeString("", codeOffset, false, 4 - (packedGroupPosition < 0 ? -1 : packedGroupPosition == 0 ? 0 : 1), (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) + 4).intern(), true);
                int i3 = sequenceIndex + 1;
                nextIndex = i3 % 128;
                int i4 = i3 % 2;
            }
            // The raw string goes in last, so if any earlier put throws, it is skipped and the
            // payload lacks it.
            payload.put(decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 126, true, View.MeasureSpec.getSize(0) + 1, 4 - TextUtils.indexOf("", "")).intern(), raw);
        } catch (JSONException e) {
            // Logging uses a decoded tag and message, and the method then continues and returns
            // whatever was put before the failure.
            String tag = decodeString("", 117 - TextUtils.indexOf("", "", 0), false, 20 - Color.alpha(0), Color.rgb(0, 0, 0) + 16777242).intern();
            int codeOffset = 114 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int keyShift = 10 - KeyEvent.getDeadChar(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            Logger.logErrorWithThrowable(tag, decodeString("", codeOffset, false, keyShift, (uptimeMillis < 0 ? -1 : uptimeMillis == 0 ? 0 : 1) + 50).intern(), e);
        }
        // These merges sit outside the try, so they run whether or not the puts above succeeded.
        JsonUtils.mergeJson(payload, adController.getResultsJson());
        JsonUtils.mergeJson(payload, adController.getExtrasJson());
        return payload;
    }

    private static int charOffset;
    private static int nextIndex;
    private static int sequenceIndex;

    static {
        sequenceIndex = 1;
        charOffset = 18;
    }

    /**
     * Turns the first withheldBytes chars of cipherText into a string: shift each char by
     * codeOffset minus charOffset, rotate left by keyShift, then reverse if flip is set.
     * cipherText must hold at least withheldBytes chars and keyShift must not exceed
     * withheldBytes, else array access or arraycopy throws. With "abcd", codeOffset 18, keyShift 1
     * and flip true, the chars stay "abcd", rotation gives "bcda" and reversal gives "adcb".
     */
    private static String decodeString(String cipherText, int codeOffset, boolean flip, int keyShift, int withheldBytes) {
        char[] source;
        if (cipherText != null) {
            source = cipherText.toCharArray();
        } else {
            source = null;
        }
        // DecodeState's counter, current and shift are shared static fields, also used by
        // DeviceInfoCollector, so the lock keeps concurrent decodes from corrupting each other's
        // position.
        synchronized (DecodeState.lock) {
            char[] extracted = new char[withheldBytes];
            DecodeState.counter = 0;
            while (true) {
                if (!(DecodeState.counter < withheldBytes)) {
                    break;
                }
                DecodeState.current = source[DecodeState.counter];
                extracted[DecodeState.counter] = (char) (DecodeState.current + codeOffset);
                extracted[DecodeState.counter] = (char) (extracted[DecodeState.counter] - charOffset);
                DecodeState.counter++;
            }
            if (keyShift > 0) {
                DecodeState.shift = keyShift;
                char[] temp = new char[withheldBytes];
                System.arraycopy(extracted, 0, temp, 0, withheldBytes);
                // Copying from the temp snapshot rotates left: the first keyShift chars move to
                // the end and the rest slide to the front.
                System.arraycopy(temp, 0, extracted, withheldBytes - DecodeState.shift, DecodeState.shift);
                System.arraycopy(temp, DecodeState.shift, extracted, 0, withheldBytes - DecodeState.shift);
            }
            if (flip) {
                char[] source2 = new char[withheldBytes];
                DecodeState.counter = 0;
                while (true) {
                    if (!(DecodeState.counter < withheldBytes)) {
                        break;
                    }
                    source2[DecodeState.counter] = extracted[(withheldBytes - DecodeState.counter) - 1];
                    DecodeState.counter++;
                }
                extracted = source2;
            }
            return new String(extracted);
        }
    }
}
