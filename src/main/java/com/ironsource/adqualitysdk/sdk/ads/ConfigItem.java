/*
 * Holds two flags and a URL read from a JSON object. The constructor looks each value up under a
 * key that decodeText builds at runtime from character arrays and from values returned by platform
 * calls, and the getters return the stored fields. decodeText walks its input one character at a
 * time against a four-slot running state, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ConfigItem {
    private boolean enabled;
    private String url;
    private boolean debug;

    public ConfigItem(JSONObject object) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // optBoolean yields false for a missing key, so an absent flag reads as off.
        this.enabled = object.optBoolean(decodeText("", "", "\000\000\000\000", ExpandableListView.getPackedPositionGroup(0L), (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        this.debug = object.optBoolean(decodeText("", "", "\000\000\000\000", 586392178 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) ExpandableListView.getPackedPositionType(0L)).intern());
        // optString yields an empty string for a missing key. The result is passed through
        // StringPool.intern before it is stored.
        this.url = StringPool.intern(object.optString(decodeText("", "", "\000\000\000\000", Drawable.resolveOpacity(0, 0), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 40415)).intern()));

    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * These static values are folded by XOR into every output character of decodeText.
     */
    private static long stateC;
    private static char decodeKey = '\u9b27';
    private static int stateD;

    // Decodes an obfuscated string
    private static String decodeText(String paramString1, String paramString2, String paramString3, int paramInt, char paramChar) {
        char[] arrayOfChar = paramString3 != null ? paramString3.toCharArray() : null;
        char[] arrayOfChar3 = paramString2 != null ? paramString2.toCharArray() : null;
        char[] arrayOfChar4 = paramString1 != null ? paramString1.toCharArray() : null;
        // The loop counter and the scratch character are static fields of SyncState, so the whole
        // decode holds SyncState.lock; without it, two threads would overwrite each other's
        // counter.
        synchronized (SyncState.lock) {
            // The loop below rewrites both state arrays, so it works on copies.
            char[] arrayOfChar1 = (char[])arrayOfChar3.clone();
            char[] arrayOfChar2 = (char[])arrayOfChar.clone();
            arrayOfChar1[0] = ((char)(arrayOfChar1[0] ^ paramChar));
            arrayOfChar2[2] = ((char)(arrayOfChar2[2] + paramInt));
            int length = arrayOfChar4.length;
            char[] result = new char[length];
            for (SyncState.intValue = 0; SyncState.intValue < length; SyncState.intValue += 1) {
                // The slot indices rotate with the position. At position 0 the step reads slots 0
                // and 2 and writes slot 3; at position 1 it reads slots 1 and 3 and writes slot 0.
                int i = (SyncState.intValue + 2) % 4;
                int j = (SyncState.intValue + 3) % 4;
                SyncState.charValue = ((char)((arrayOfChar1[(SyncState.intValue % 4)] * 32718 + arrayOfChar2[i]) % 65535));
                arrayOfChar2[j] = ((char)((arrayOfChar1[j] * 32718 + arrayOfChar2[i]) / 65535));
                arrayOfChar1[j] = SyncState.charValue;
                // Each output character is the freshly written state slot XORed with the input
                // character and the three static fields, so the output is exactly as long as
                // paramString1.
                result[SyncState.intValue] = ((char)(arrayOfChar1[j] ^ arrayOfChar4[SyncState.intValue] ^ stateC ^ stateD ^ decodeKey));
            }
            return new String(result);
        }
    }
}
