/*
 * Intercepts MediaPlayer completion events. onCompletion first hands each event to the
 * CompletionCallback given at construction. Any Throwable the callback throws is reported through
 * ErrorReporter, with a tag and message built by decodeString. The event is then forwarded to the
 * listener held by ValueHolder, if there is one. A failing callback therefore never stops the
 * wrapped listener from being notified.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Wraps a {@link MediaPlayer.OnCompletionListener}: each completion is first passed to a callback
 * and then forwarded to the wrapped listener.
 */
public final class CompletionListenerWrapper extends ValueHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    /**
     * Set once by the constructor; onCompletion calls it for every event without a null check.
     */
    private CompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener target, CompletionCallback callback) {
        super(target);
        this.callback = callback;
    }

    /**
     * Passes the event to the callback, reporting any failure, then notifies the wrapped listener.
     *
     * @param value the player that completed
     */
    @Override
    public final void onCompletion(MediaPlayer value) {
        // Updates the static counters; the modulo keeps each in 0..127, e.g. decodeCounter 1 gives
        // decodeIndex (1 + 35) % 128 = 36.
        decodeIndex = (decodeCounter + 35) % 128;
        try {
            callback.handleCompletion(this, value);
            decodeCounter = (decodeIndex + 35) % 128;
        } catch (Throwable e) {
            String tag = decodeString((TypedValue.complexToFloat(0) > (0.0f) ? 1 : (TypedValue.complexToFloat(0) == (0.0f) ? 0 : -1)), 29 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), message = decodeString(29 + View.combineMeasuredStates(0, 0), 33 - Color.argb(0, 0, 0, 0), (char) (48 - AndroidCharacter.getMirror('0'))).intern();
            ErrorReporter.report(tag, message, e, false);
        }
        // The wrapped listener is optional; when it is null, only the callback sees the event.
        Object value1 = getValue();
        if (value1 != null) {
            getValue().onCompletion(value);
        }
    }

    /**
     * Receives completion events before the wrapped listener does.
     */
    public interface CompletionCallback {
        void handleCompletion(CompletionListenerWrapper wrapper, MediaPlayer value);
    }

    private static long seed = 6800486412598353965L;
    private static char[] keyChars = {};
    private static int decodeIndex = 0;
    private static int decodeCounter = 1;

    /**
     * Char i of the result is keyChars[offset + i] XOR (i * seed) XOR mixin, with the long product
     * cut down to a char. SharedState.counter serves as the loop index and is shared state, so the
     * whole loop runs under SharedState.lock.
     */
    private static String decodeString(int offset, int length, char mixin) {
        char[] buffer;
        synchronized (SharedState.lock) {
            buffer = new char[length];
            SharedState.counter = 0;
            while (SharedState.counter < length) {
                buffer[SharedState.counter] = (char) (keyChars[SharedState.counter + offset] ^ ((SharedState.counter) * seed) ^ mixin);
                SharedState.counter = SharedState.counter + 1;
            }
        }
        return new String(buffer);
    }
}
