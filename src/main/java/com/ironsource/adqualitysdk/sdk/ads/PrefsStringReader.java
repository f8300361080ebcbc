/*
 * Returns a string stored in SharedPreferences and caches it in a static field, so later calls
 * skip the preference read. On the first call it also resolves prefsStringName by trying a class
 * lookup on a decoded name, falling back to another decoded value if the lookup throws. The
 * preference is read only when that name matches a decoded value. Every literal name comes from
 * decodeString, which relies on initDecoderState having run in the static initializer.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class PrefsStringReader {

    /**
     * Step counters that are updated in turn, each kept in 0..127, whose parity picks between
     * equivalent branches.
     */
    private static int sControlState = 1;
    private static boolean sDecodeFromBytes;
    private static boolean sDecodeFromChars;
    private static char[] sAlphabet;
    private static int sInitialKeyCode;
    /**
     * Cached result; a null value means the preference is read again on the next call.
     */
    private static String sStoredValue;
    private static String prefsStringName;
    private static int sControlIndex;

    static {
        // Must run before any decodeString call, because it sets the alphabet, key code and mode
        // flags that decoding reads.
        initDecoderState();
        sStoredValue = null;
        prefsStringName = null;
        int step = sControlState + 63;
        sControlIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static String getStoredValue(Context context) {
        int step = sControlIndex + 85;
        sControlState = step % 128;
        // Both branches return the cached value when it is non-null, so a cache hit never reaches
        // the preference read.
        if (step % 2 == 0) {
            String cached = sStoredValue;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (cached != null) {
                return sStoredValue;
            }
        } else if ((sStoredValue == null ? 1 : 0) == 0) {
            return sStoredValue;
        }
        // Holds only when prefsStringName is null (60 != 25), so the name is resolved once and
        // then kept.
        if ((prefsStringName == null ? 60 : 25) != 25) {
            int nextStep = sControlIndex + 117;
            sControlState = nextStep % 128;
            int parity = nextStep % 2;
            try {
                String name;
                if (parity == 0) {
                    Class.forName(decodeString(null, null, ExpandableListView.getPackedPositionType(1L) + 86,
                            "")
                            .intern());
                    name = decodeString(null, null, TextUtils.indexOf("", "", 0) + 63, "");
                } else {
                    Class.forName(decodeString(null, null, 127 - ExpandableListView.getPackedPositionType(0L),
                            "")
                            .intern());
                    name = decodeString(null, null, 127 - TextUtils.indexOf("", "", 0), "");
                }
                // Both branches leave a non-null name, so the equals check below cannot
                // dereference null.
                prefsStringName = name.intern();
            } catch (Throwable e) {
                // The class lookup failed, so fall back to the alternative value
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A positive scroll friction gives a shift of 127, zero gives 128.
                prefsStringName = decodeString(null, null, 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        "").intern();
            }
        }
        // Thread priorities run from -20 to 19, so the priority plus 20 lies in 0..39, shifting
        // right by 6 yields 0, and the shift is 127.
        if (prefsStringName.equals(decodeString(null, null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                "").intern())) {
            int nextStep = sControlState + 51;
            sControlIndex = nextStep % 128;
            SharedPreferences prefs;
            int keyShift;
            if (nextStep % 2 != 0) {
                prefs = context.getSharedPreferences(decodeString(null, null,
                        53 >>> Gravity.getAbsoluteGravity(1, 0), "")
                        .intern(), 1);
                keyShift = 20 << Color.red(0);
            } else {
                prefs = context.getSharedPreferences(decodeString(null, null, 127 - Gravity.getAbsoluteGravity(0, 0),
                        "").intern(), 0);
                keyShift = 127 - Color.red(0);
            }
            // If the key is absent the default null is stored, so the next call repeats this read.
            sStoredValue = prefs.getString(decodeString(null, null, keyShift, "").intern(), null);
        }
        return sStoredValue;
    }

    // Decodes an obfuscated string by reading its input in reverse and mapping each entry through the alphabet
    private static String decodeString(String encodedChars, int[] codes, int shift, String encodedBytes) {
        try {
            byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : encodedBytes);
            char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
            String result;
            // The loop indices live in shared static fields, so the lock keeps concurrent decodes
            // from overwriting each other's counters.
            synchronized (SharedCounters.obj) {
                char[] alphabet = sAlphabet;
                int keyCode = sInitialKeyCode;
                // Byte input is checked first, so once initDecoderState sets both flags the char
                // and code paths are not reached.
                if (sDecodeFromBytes) {
                    char[] decoded = new char[SharedCounters.j = bytes.length];
                    SharedCounters.i = 0;
                    while (SharedCounters.i < SharedCounters.j) {
                        decoded[SharedCounters.i] = (char) (alphabet[bytes[SharedCounters.j - 1 - SharedCounters.i] + shift] - keyCode);
                        SharedCounters.i++;
                    }
                    return new String(decoded);
                }
                if (sDecodeFromChars) {
                    char[] decoded = new char[SharedCounters.j = chars.length];
                    SharedCounters.i = 0;
                    while (SharedCounters.i < SharedCounters.j) {
                        decoded[SharedCounters.i] = (char) (alphabet[chars[SharedCounters.j - 1 - SharedCounters.i] - shift] - keyCode);
                        SharedCounters.i++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[SharedCounters.j = codes.length];
                SharedCounters.i = 0;
                while (SharedCounters.i < SharedCounters.j) {
                    decoded[SharedCounters.i] = (char) (alphabet[codes[SharedCounters.j - 1 - SharedCounters.i] - shift] - keyCode);
                    SharedCounters.i++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initDecoderState() {
        sDecodeFromChars = true;
        sDecodeFromBytes = true;
        sInitialKeyCode = 75;
        sAlphabet = new char[]{};
    }

    /**
     * The unchecked cast lets a checked throwable leave without a throws clause. The declared
     * return type lets callers write throw rethrow(...) so the compiler treats that path as
     * ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
