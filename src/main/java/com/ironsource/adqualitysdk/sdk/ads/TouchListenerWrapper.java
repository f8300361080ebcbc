/*
 * Intercepts View touch events. onTouch hands each event to the TouchCallback and reports any
 * Throwable through ErrorReporter. It then returns whatever the wrapped OnTouchListener returns,
 * or false when none is held. The callback's boolean is ignored, so the callback can observe
 * touches but never consume them. Report texts come from decodeString, which grows a string from a
 * seed char by adding key-table deltas; its running state lives in KeyStreamState under
 * KeyStreamState.lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Wraps a {@link View.OnTouchListener}: each touch event is first passed to a callback
 * and then forwarded to the wrapped listener.
 */
public final class TouchListenerWrapper extends ValueHolder<View.OnTouchListener> implements View.OnTouchListener {
    /**
     * Set by the constructor; it is called for every touch without a null check.
     */
    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener target, TouchCallback callback) {
        super(target);
        this.callback = callback;
    }

    /**
     * decodeString reads byteKeys whenever it is non-null and falls back to shortKeys only when it
     * is null.
     */
    private static byte[] byteKeys = {};
    private static int decodeCounter = 1;
    private static short[] shortKeys;
    /**
     * decodeOffset, decodeSeed and decodeMask are added to decodeString's length, offset and seed
     * arguments respectively before use.
     */
    private static int decodeOffset = 89;
    private static int decodeSeed = -191273755;
    private static int decodeMask = -1710047168;
    private static int decodeIndex = 0;
    /**
     * Passes the event to the callback, reporting any failure, then notifies the wrapped listener.
     *
     * @param view        the touched view
     * @param motionEvent the touch event
     * @return the wrapped listener's result, or false when there is none
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        decodeCounter = (decodeIndex + 101) % 128;
        try {
            callback.handleTouch(this, view, motionEvent);
        } catch (Throwable e) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String tag = decodeString(191273756 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)), -91 - TextUtils.indexOf("", '0'), 1710047247 - (ViewConfiguration.getTapTimeout() >> 16), (byte) (ViewConfiguration.getScrollBarSize() >> 8), (short) (-24 - (ViewConfiguration.getJumpTapTimeout() >> 16))).intern(), message = decodeString(191273779 - View.MeasureSpec.getSize(0), AndroidCharacter.getMirror('0') - 138, 1710047236 + (zoomControlsTimeout < 0 ? -1 : (zoomControlsTimeout == 0 ? 0 : 1)), (byte) View.MeasureSpec.getSize(0), (short) (98 + (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern();
            ErrorReporter.report(tag, message, e, false);
        }

        // Takes the early false return when no wrapped listener is held; 77 marks the case where
        // one is present.
        if ((getValue() != null ? 77 : 84) != 77) {
            decodeIndex = (decodeCounter + 35) % 128;
            if (((decodeCounter + 35) % 2) != 0) {
                ((TouchListenerWrapper) null).superHashCode();
                return false;
            }
            return false;
        }
        // The wrapped listener's answer becomes this listener's answer, so the view treats the
        // touch as consumed exactly when that listener does.
        boolean onTouch = getValue().onTouch(view, motionEvent);
        decodeCounter = (decodeIndex + 105) % 128;
        return onTouch;
    }

    /**
     * Receives touch events before the wrapped listener does.
     */
    public interface TouchCallback {
        /**
         * onTouch ignores the value returned here.
         */
        boolean handleTouch(TouchListenerWrapper wrap, View view, MotionEvent event);
    }

    /**
     * The output length v is length + decodeOffset; only when that sum is -1 is it read instead
     * from the key table at decodeSeed + offset, plus decodeOffset. The first char is seed +
     * decodeMask. Each later char adds (key + transform) XOR mask to the previous char, with keys
     * read backwards from a computed start index. A v of zero or less yields an empty string.
     */
    private static String decodeString(int offset, int length, int seed, byte mask, short transform) {
        StringBuilder sb;
        synchronized (KeyStreamState.lock) {
            sb = new StringBuilder();
            int v = length + decodeOffset;
            boolean useShort = true;
            if (v == -1) {
                useShort = true;
            } else {
                useShort = false;
            }
            if (useShort) {
                if (byteKeys != null) {
                    v = (byte) (byteKeys[decodeSeed + offset] + decodeOffset);
                } else {
                    v = (short) (shortKeys[decodeSeed + offset] + decodeOffset);
                }
            }
            if (v > 0) {
                // Start index for reading keys backwards. It is one higher when the length came
                // from the table, so that length entry itself is never consumed as a key.
                KeyStreamState.intCounter = offset + v - 2 + decodeSeed + ((!(!useShort) ? 1 : 0));
                KeyStreamState.byteValue = mask;
                KeyStreamState.charKeyA = (char) (seed + decodeMask);
                sb.append(KeyStreamState.charKeyA);
                KeyStreamState.charKeyB = KeyStreamState.charKeyA;
                KeyStreamState.index = 1;
                while (KeyStreamState.index < v) {
                    if (byteKeys != null) {
                        byte key = byteKeys[KeyStreamState.intCounter--];
                        // Each char is a delta from the one before, e.g. previous 65 with key 1,
                        // transform 0 and mask 0 gives 66.
                        KeyStreamState.charKeyA = (char) (KeyStreamState.charKeyB + ((byte) (key + transform) ^ KeyStreamState.byteValue));
                    } else {
                        short key = shortKeys[KeyStreamState.intCounter--];
                        KeyStreamState.charKeyA = (char) (KeyStreamState.charKeyB + ((short) (key + transform) ^ KeyStreamState.byteValue));
                    }
                    sb.append(KeyStreamState.charKeyA);
                    KeyStreamState.charKeyB = KeyStreamState.charKeyA;
                    KeyStreamState.index++;
                }
            }
        }
        return sb.toString();
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
