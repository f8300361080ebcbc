/*
 * Intercepts MediaPlayer info events. onInfo gives each (what, extra) pair to the InfoCallback and
 * reports any Throwable from it through ErrorReporter. It then asks the wrapped OnInfoListener and
 * returns that listener's answer. The callback's own boolean is ignored, so only the wrapped
 * listener decides whether the event is handled; with no wrapped listener the answer is false.
 * Report texts come from decodeString, a pairwise grid lookup into keyChars whose scratch fields
 * live in CipherState and are guarded by CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

/**
 * Wraps a {@link MediaPlayer.OnInfoListener}: each info event is first passed to a callback
 * and then forwarded to the wrapped listener.
 */
public final class InfoListenerWrapper extends ValueHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    /**
     * Set by the constructor; it is called for every event without a null check.
     */
    private InfoCallback callback;

    public InfoListenerWrapper(MediaPlayer.OnInfoListener target, InfoCallback callback) {
        super(target);
        this.callback = callback;
    }
    private static int decodeIndex = 1;
    /**
     * Passes the event to the callback, reporting any failure, then notifies the wrapped listener.
     *
     * @return the wrapped listener's result, or false when there is none
     */
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int bundle) {
        // Advances the static counter modulo 128; the parity of the new value picks one of two
        // branches, and both call the callback.
        decodeIndex = (decodeCounter + 97) % 128;
        boolean z = ((decodeCounter + 97) % 128) % 2 == 0;
        // Stays false unless a wrapped listener exists and returns true.
        boolean handled = false;
        try {
            if (z) {
                callback.handleInfo(this, mediaPlayer, i, bundle);
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            } else {
                callback.handleInfo(this, mediaPlayer, i, bundle);
            }
        } catch (Throwable e) {
            String tag = decodeString("", (byte) (93 - View.combineMeasuredStates(0, 0)), 23 - TextUtils.getOffsetAfter("", 0)).intern(), message = decodeString("", (byte) (121 - View.resolveSize(0, 0)), 27 + (Process.myTid() >> 22)).intern();
            ErrorReporter.report(tag, message, e, false);
        }

        Object value = getValue();
        // The inverted test means: forward only when a wrapped listener is present.
        if (!((value != null ? 0 : 1) == 1)) {
            decodeIndex = (decodeCounter + 79) % 128;
            handled = getValue().onInfo(mediaPlayer, i, bundle);
        }
        return handled;
    }

    /**
     * Receives info events before the wrapped listener does.
     */
    public interface InfoCallback {

        /**
         * onInfo discards the value returned here.
         */
        boolean handleInfo(InfoListenerWrapper wrap, MediaPlayer player, int what, int extra);
    }

    /**
     * Width of the square grid that decodeString uses. A char c sits at quotient c / 5 and
     * remainder c % 5, e.g. c = 12 gives (2, 2).
     */
    private static char xorKey = (char)5;

    /**
     * Decodes length chars from input two at a time. A pair of equal chars is only shifted down by
     * xorOffset. Any other pair is split by xorKey into quotient and remainder, and each char is
     * mapped back through keyChars by its grid position. The loop state lives in static
     * CipherState fields, which is why the whole decode runs under CipherState.lock.
     */
    private static String decodeString(String input, byte xorOffset, int length) {
        char[] data = input != null ? input.toCharArray() : null;

        String decoded;
        synchronized(CipherState.lock) {
            char[] keyBuffer = keyChars;
            char xorKey = InfoListenerWrapper.xorKey;
            char[] result = new char[length];
            // An odd length has its last char shifted on its own first, so the pair loop below
            // only ever sees complete pairs.
            if (length % 2 != 0) {
                --length;
                result[length] = (char)(data[length] - xorOffset);
            }

            if (length > 1) {
                for(CipherState.index = 0; CipherState.index < length; CipherState.index += 2) {
                    CipherState.charA = data[CipherState.index];
                    CipherState.charB = data[CipherState.index + 1];
                    if (CipherState.charA == CipherState.charB) {
                        result[CipherState.index] = (char)(CipherState.charA - xorOffset);
                        result[CipherState.index + 1] = (char)(CipherState.charB - xorOffset);
                    } else {
                        CipherState.quotA = CipherState.charA / xorKey;
                        CipherState.remA = CipherState.charA % xorKey;
                        CipherState.quotB = CipherState.charB / xorKey;
                        CipherState.remB = CipherState.charB % xorKey;
                        int row;
                        // Same remainder: each quotient steps back by one with wraparound, e.g.
                        // quotient 0 becomes (0 + 5 - 1) % 5 = 4.
                        if (CipherState.remA == CipherState.remB) {
                            CipherState.quotA = (CipherState.quotA + xorKey - 1) % xorKey;
                            CipherState.quotB = (CipherState.quotB + xorKey - 1) % xorKey;
                            row = CipherState.quotA * xorKey + CipherState.remA;
                            int row2 = CipherState.quotB * xorKey + CipherState.remB;
                            result[CipherState.index] = keyBuffer[row];
                            result[CipherState.index + 1] = keyBuffer[row2];
                        } else if (CipherState.quotA == CipherState.quotB) {
                            CipherState.remA = (CipherState.remA + xorKey - 1) % xorKey;
                            CipherState.remB = (CipherState.remB + xorKey - 1) % xorKey;
                            row = CipherState.quotA * xorKey + CipherState.remA;
                            int row2 = CipherState.quotB * xorKey + CipherState.remB;
                            result[CipherState.index] = keyBuffer[row];
                            result[CipherState.index + 1] = keyBuffer[row2];
                        } else {
                            row = CipherState.quotA * xorKey + CipherState.remB;
                            int row2 = CipherState.quotB * xorKey + CipherState.remA;
                            result[CipherState.index] = keyBuffer[row];
                            result[CipherState.index + 1] = keyBuffer[row2];
                        }
                    }
                }
            }

            decoded = new String(result);
        }

        return decoded;
    }

    private static char[] keyChars = {};
    private static int decodeCounter = 0;
}
