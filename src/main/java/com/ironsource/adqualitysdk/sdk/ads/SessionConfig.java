/*
 * Holds per-session settings: a token, a key whose default comes from decodeString, and enabled
 * and debug flags. The defaults are an empty token, enabled true and debug false.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.Gravity;

public final class SessionConfig {
    private static char seedA = '\u93e6';
    private static char seedB = '\u1816';
    private static char seedC = '\ufa61';
    private static char seedD = '\u8195';
    private String token = "";
    /**
     * Decoded once per instance at construction; the argument is the number of characters kept.
     */
    private String key = decodeString("", 7 - Gravity.getAbsoluteGravity(0, 0)).intern();
    private boolean enabled = true;
    private boolean debug = false;

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * Only getKey and setKey synchronize on this instance; the token and flag accessors do not.
     */
    public final synchronized String getKey() {
        return this.key;
    }

    public final synchronized void setKey(String key) {
        this.key = key;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final void setDebug(boolean enabled) {
        this.debug = enabled;
    }

    // Decodes an obfuscated string constant, two characters per block.
    private static String decodeString(String data, int keyA) {
        char[] dataArr = data != null ? data.toCharArray() : null;
        // Shares DecodeState3's lock and counter with BroadcastHelper's decoder, so the two never
        // run at once.
        synchronized (DecodeState3.lock) {
            char[] result = new char[dataArr.length];
            DecodeState3.decodeIndex = 0;
            char[] pair = new char[2];
            // Consumes two chars per pass, so the data length must be even.
            while (DecodeState3.decodeIndex < dataArr.length) {
                pair[0] = dataArr[DecodeState3.decodeIndex];
                pair[1] = dataArr[DecodeState3.decodeIndex + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Same sixteen-round schedule as BroadcastHelper's decoder, but with this
                    // class's four seeds in different positions.
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + seedA) ^ ((pair[0] >>> 5) + seedB);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + seedC) ^ ((pair[1] >>> 5) + seedD);
                    sum -= 40503;
                }
                result[DecodeState3.decodeIndex] = pair[0];
                result[DecodeState3.decodeIndex + 1] = pair[1];
                DecodeState3.decodeIndex += 2;
            }
            // keyA is the output length: only that many decoded chars are kept, and a value larger
            // than the data throws.
            return new String(result, 0, keyA);
        }
    }
}
