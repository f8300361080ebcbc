/*
 * Intercepts MediaPlayer seek-complete events. onSeekComplete passes each one to the
 * SeekCompleteCallback and reports any Throwable through ErrorReporter. It then forwards the event
 * to the wrapped listener when one is held. Report texts come from decodeString, which copies a
 * slice of keyChars and can apply four steps in turn: a running difference driven by a byte flag,
 * a rotation, a reversal and a subtraction. ArrayDecodeState.lock guards its shared loop counter.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.MediaPlayer;

import java.io.UnsupportedEncodingException;

/**
 * Wraps a {@link MediaPlayer.OnSeekCompleteListener}: each seek completion is first passed to a callback
 * and then forwarded to the wrapped listener.
 */
public final class SeekCompleteListenerWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    /**
     * Set by the constructor; it is called for every event without a null check.
     */
    private SeekCompleteCallback callback;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener target, SeekCompleteCallback callback) {
        super(target);
        this.callback = callback;
    }
    private static int decodeIndex = 0;
    /**
     * Passes the event to the callback, reporting any failure, then notifies the wrapped listener.
     *
     * @param mediaPlayer the player that finished seeking
     */
    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        decodeCounter = (decodeIndex + 79) % 128;
        try {
            callback.handleSeekComplete(this, mediaPlayer);
            decodeCounter = (decodeIndex + 57) % 128;
        } catch (Throwable e) {
            String tag = decodeString(new int[]{}, true, "").intern();
            String message = decodeString(new int[]{}, true, "").intern();
            ErrorReporter.report(tag, message, e, false);
        }
        // The double negation reduces to getValue() != null, so the event is forwarded only when a
        // wrapped listener is set.
        if ((getValue() == null ? true : false) != true) {
            getValue().onSeekComplete(mediaPlayer);
        }
    }

    /**
     * Receives seek completion events before the wrapped listener does.
     */
    public interface SeekCompleteCallback {

        void handleSeekComplete(SeekCompleteListenerWrapper wrap, MediaPlayer player);
    }

    private static char[] keyChars = {};
    private static int decodeCounter = 1;

    /**
     * params holds offset, length, shift and rotation in that order, so it needs at least four
     * entries; toBoolean turns on the reversal step.
     */
    private static String decodeString(int[] params, boolean toBoolean, String string) {
        byte[] bytes;
        try {
            bytes = string != null ? string.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        String decoded;
        synchronized(ArrayDecodeState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] original = keyChars;
            char[] buffer = new char[length];
            // Works on a copy of keyChars[offset .. offset + length - 1], so the static table
            // itself is never modified.
            System.arraycopy(original, offset, buffer, 0, length);
            char[] result;
            if (bytes != null) {
                result = new char[length];
                char prev = '\0';

                // Each output char is twice the input char, plus one when the byte at that
                // position is 1, minus the previous output char. For example, input 5 with flag 1
                // and previous output 3 gives 10 + 1 - 3 = 8.
                for(ArrayDecodeState.counter = 0; ArrayDecodeState.counter < length; ++ArrayDecodeState.counter) {
                    if (bytes[ArrayDecodeState.counter] == 1) {
                        result[ArrayDecodeState.counter] = (char)(((buffer[ArrayDecodeState.counter] << 1) + 1) - prev);
                    } else {
                        result[ArrayDecodeState.counter] = (char)((buffer[ArrayDecodeState.counter] << 1) - prev);
                    }

                    prev = result[ArrayDecodeState.counter];
                }

                buffer = result;
            }

            // Rotates left by rotation places, e.g. with length 5 and rotation 2, abcde becomes
            // cdeab.
            if (rotation > 0) {
                result = new char[length];
                System.arraycopy(buffer, 0, result, 0, length);
                int limit = length - rotation;
                System.arraycopy(result, 0, buffer, limit, rotation);
                System.arraycopy(result, rotation, buffer, 0, limit);
            }

            if (toBoolean) {
                result = new char[length];

                for(ArrayDecodeState.counter = 0; ArrayDecodeState.counter < length; ++ArrayDecodeState.counter) {
                    result[ArrayDecodeState.counter] = buffer[length - ArrayDecodeState.counter - 1];
                }

                buffer = result;
            }

            // Subtracts params[2], the same value as shift, from every char.
            if (shift > 0) {
                for(ArrayDecodeState.counter = 0; ArrayDecodeState.counter < length; ++ArrayDecodeState.counter) {
                    buffer[ArrayDecodeState.counter] = (char)(buffer[ArrayDecodeState.counter] - params[2]);
                }
            }

            decoded = new String(buffer);
        }

        return decoded;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased at run time, the original exception object propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
