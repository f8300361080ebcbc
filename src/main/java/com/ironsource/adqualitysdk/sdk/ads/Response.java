/*
 * Wraps the value produced by evaluating an expression, along with three flags that callers set
 * through chained setters returning this. toBoolean applies truthiness rules: null, false, numeric
 * zero and empty strings are false. toNumber passes through only Integer, Long or Double. toString
 * places string values between two decoded pieces and renders anything else with String.valueOf.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class Response {

    private Object value;

    private boolean enabled;

    private boolean marked;

    private boolean prefixed;

    public Response(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return value;
    }

    public final boolean toBoolean() {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Integer) {
            return (Integer) value != 0;
        }
        if (value instanceof Long) {
            return (Long) value != 0;
        }
        if (value instanceof Double) {
            // The unboxed comparison makes 0.0 and -0.0 false, while NaN is unequal to zero and
            // therefore true.
            return (Double) value != 0;
        }
        if (value instanceof String) {
            // Only an empty string is false here; a string such as "0" is non-empty and counts as
            // true.
            return !TextUtils.isEmpty((String) value);
        }
        // Any other type, such as a List or a Float, is true even when it is empty or zero.
        return true;
    }

    public final Number toNumber() {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Double) {
            return (Double) value;
        }
        // Null and other numeric types such as Float or Short yield null rather than being
        // converted.
        return null;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final Response setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final boolean isMarked() {
        return marked;
    }

    /**
     * Unlike setEnabled, mark and prefix can only turn their flag on; nothing in this class clears
     * it again.
     */
    public final Response mark() {
        this.marked = true;
        return this;
    }

    public final boolean isPrefixed() {
        return prefixed;
    }

    public final Response prefix() {
        this.prefixed = true;
        return this;
    }

    @Override
    public final String toString() {
        if ((value instanceof String)) {
            return decode(TextUtils.indexOf("", ""), 49 - AndroidCharacter.getMirror('0'),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)).intern() + value
                    + decode(KeyEvent.getDeadChar(0, 0), 1 - View.combineMeasuredStates(0, 0),
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())).intern();
        }

        // A null value is rendered as the text null.
        return String.valueOf(value);
    }

    private static long key = 1565288059183201432L;

    private static char[] tokens = {'"'};

    // Decodes an obfuscated string literal from the token table.
    private static String decode(int offset, int length, char mask) {
        String result;
        synchronized (SharedState.lock) {
            char[] buf = new char[length];
            SharedState.idx = 0;
            while (SharedState.idx < length) {
                // Reads length chars of tokens starting at offset, XORing each with its index
                // times key and with mask, so offset plus length must not exceed the table size.
                buf[SharedState.idx] = (char) (int) (tokens[SharedState.idx + offset] ^ SharedState.idx * key ^ mask);
                SharedState.idx++;
            }
            result = new String(buf);
        }
        return result;
    }
}
