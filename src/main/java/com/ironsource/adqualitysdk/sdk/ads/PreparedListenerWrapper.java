/*
 * Wraps a MediaPlayer.OnPreparedListener so that, when the player is prepared, a PreparedHandler
 * sees the event first and the wrapped listener sees it after. If the handler throws, the error is
 * reported to ErrorReporter with two decoded strings and a labeled break skips ahead. The forward
 * to the wrapped listener therefore still happens. The static counters branchSeed and branchState
 * are advanced modulo 128 along the way.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper extends ValueHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int branchSeed;
    private static int branchState = 1;
    /**
     * Subtracted from every char after the per-call shift is added.
     */
    private static int charShift = 111;
    private PreparedHandler handler;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedHandler handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        int step = branchSeed + 5;
        branchState = step % 128;
        int parity = step % 2;
        // The label lets the catch jump past the counter update straight to forwarding.
        handled: {
            try {
                if (parity == 0) {
                    handler.handlePrepared(this, player);
                    int length = ((Object[]) null).length;
                } else {
                    handler.handlePrepared(this, player);
                }
            } catch (Throwable e) {
                // Each call passes a shift, no reversal, a rotation and an output length, each
                // built from a constant plus a framework result.
                ErrorReporter.report(decodeString("",
                        TextUtils.getOffsetAfter("", 0) + 213, false,
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 21, 27 - Gravity.getAbsoluteGravity(0, 0))
                        .intern(),
                        decodeString("",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 207, false,
                        android.os.Process.getGidForName("") + 25, Color.green(0) + 31).intern(), e, false);
                break handled;
            }
            int step2 = branchSeed + 103;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
        }
        // Forwarding happens only when a listener was wrapped.
        if ((getValue() != null ? 41 : 83) == 41) {
            int step3 = branchState + 71;
            branchSeed = step3 % 128;
            if ((step3 % 2 != 0 ? 78 : 29) != 29) {
                getValue().onPrepared(player);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                getValue().onPrepared(player);
            }
        }
    }

    // Shifts each char, then optionally rotates by the offset and reverses the result.
    private static String decodeString(String txt, int shift, boolean reverse, int offset, int length) {
        char[] chars = txt != null ? txt.toCharArray() : null;
        String decoded;
        synchronized (RotationState.lock) {
            // Only the first length chars of txt are read, so txt must be at least that long.
            char[] resultChars = new char[length];
            RotationState.index = 0;
            while (RotationState.index < length) {
                RotationState.current = chars[RotationState.index];
                // Char i becomes chars[i] + shift - charShift; for example, with shift 213, 'A'
                // (65) gives 65 + 213 - 111 = 167.
                resultChars[RotationState.index] = (char) (RotationState.current + shift);
                resultChars[RotationState.index] -= charShift;
                RotationState.index++;
            }
            // Rotates left by offset: copy[offset..] moves to the front and copy[0..offset) to the
            // end, so "abcde" with offset 2 becomes "cdeab". The offset must not exceed length.
            if (offset > 0) {
                RotationState.rotation = offset;
                char[] copy = new char[length];
                System.arraycopy(resultChars, 0, copy, 0, length);
                System.arraycopy(copy, 0, resultChars, length - RotationState.rotation, RotationState.rotation);
                System.arraycopy(copy, RotationState.rotation, resultChars, 0, length - RotationState.rotation);
            }
            // Reversal, when requested, runs after the rotation.
            if (reverse) {
                char[] reversed = new char[length];
                RotationState.index = 0;
                while (RotationState.index < length) {
                    reversed[RotationState.index] = resultChars[length - RotationState.index - 1];
                    RotationState.index++;
                }
                resultChars = reversed;
            }
            decoded = new String(resultChars);
        }
        return decoded;
    }

    public interface PreparedHandler {
        void handlePrepared(PreparedListenerWrapper wrapper, MediaPlayer player);
    }
}
