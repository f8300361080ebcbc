/*
 * Serves a ConfigSource's names, tags, count and version, plus two boolean flags read from the
 * parent's JSON data under keys that decode() rebuilds at run time. The constructor passes the
 * source to the inherited setup(), and each getter then goes through source() or getJsonData().
 * Each getter also advances the two static counters guardState and guardStep, and the branch tests
 * inside the getters read those counters.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

public final class ConfigReader extends BaseConfig$2 {
    // Encoded key characters, decoded by decode()
    private static char[] encodedChars = {'\u517d', '\u314a', '\u9122', '\u710c', '\u9c0d', '\ufc3a', '\u5c47', '\ubc7c'};
    /**
     * decode() multiplies this by the character position, so the same stored char decodes
     * differently at each index; at position 0 the term is zero.
     */
    private static long xorKey = -2042276531212689369L;

    /**
     * Static and unlocked, so every instance and thread shares these two counters; each update
     * keeps them in 0..127 through % 128.
     */
    private static int guardState = 0;
    private static int guardStep = 1;

    public ConfigReader(ConfigSource configSource) {
        setup(configSource);
    }

    public final List<String> getNames() {
        // Each getter writes one counter from the other, so the values a call sees depend on the
        // order of all earlier getter calls across instances.
        guardStep = (guardState + 59) % 128;
        List<String> names = source().getNames();
        if (guardStep % 2 == 0) {
            // Deliberate null dereference on this branch
            ((ConfigReader) null).superHashCode();
        }
        guardState = (guardStep + 53) % 128;
        if (guardState % 2 != 0) {
            // Deliberate null dereference on this branch
            int length = ((Object[]) null).length;
        }
        return names;
    }

    public final int getCount() {
        guardState = (guardStep + 11) % 128;
        int count = source().getCount();
        guardStep = (guardState + 107) % 128;
        return count;
    }

    public final List<String> getTags() {
        guardStep = (guardState + 1) % 128;
        List<String> tags = source().getTags();
        guardState = (guardStep + 55) % 128;
        if (guardState % 2 != 0) {
            // Deliberate null dereference on this branch
            ((ConfigReader) null).superHashCode();
        }
        return tags;
    }

    public final int getVersion() {
        guardState = (guardStep + 85) % 128;
        int version = source().getVersion();
        guardStep = (guardState + 43) % 128;
        return version;
    }

    public final boolean isEnabled() {
        boolean optBoolean;
        guardState = (guardStep + 51) % 128;
        if (guardState % 2 != 0) {
            // The two branches pass different decode arguments and different defaults (false here,
            // true below), so the key read and the fallback for an absent key depend on the parity
            // of guardState.
            optBoolean = getJsonData().optBoolean(decode(ViewConfiguration.getDoubleTapTimeout() - 50, 4 << (ViewConfiguration.getWindowTouchSlop() >>> 92), (char) (18074 >>> Color.green(0))).intern(), false);
        } else {
            optBoolean = getJsonData().optBoolean(decode(ViewConfiguration.getDoubleTapTimeout() >> 16, 4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (Color.green(0) + 20762)).intern(), true);
        }
        guardStep = (guardState + 53) % 128;
        return optBoolean;
    }

    public final boolean isVisible() {
        guardState = (guardStep + 73) % 128;
        // An absent or non-boolean value under the decoded key reads as true.
        boolean optBoolean = getJsonData().optBoolean(decode(4 - Drawable.resolveOpacity(0, 0), 4 - Gravity.getAbsoluteGravity(0, 0), (char) (40042 - KeyEvent.normalizeMetaState(0))).intern(), true);
        guardStep = (guardState + 7) % 128;
        if (guardStep % 2 == 0) {
            // Deliberate null dereference on this branch
            ((ConfigReader) null).superHashCode();
        }
        return optBoolean;
    }

    /**
     * Builds a string of `length` chars, where char i is encodedChars[offset + i] XOR (i * xorKey)
     * XOR mask, cut to its low 16 bits; for example, offset 4 and length 4 read entries 4 through
     * 7. offset + length must stay within the 8 stored entries, or the array read throws.
     */
    private static String decode(int offset, int length, char mask) {
        char[] chars;
        // The loop index lives in the shared DecodeState.counter, so the whole loop holds
        // DecodeState.lock; concurrent callers would otherwise reset each other's index mid-loop.
        synchronized (DecodeState.lock) {
            chars = new char[length];
            DecodeState.counter = 0;
            while (DecodeState.counter < length) {
                chars[DecodeState.counter] = (char) (encodedChars[DecodeState.counter + offset] ^ (DecodeState.counter * xorKey) ^ mask);
                DecodeState.counter++;
            }
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
