/*
 * Wraps a Handler2 delegate so that each of the eight view event callbacks follows the same three
 * steps. First it fills the configurations JSON with an identifier and metadata, then it writes a
 * debug log naming the concrete class and the event, then it forwards the same arguments to the
 * delegate. If no delegate is set, events go to a NoOpViewEventListener, so setDelegate may be
 * called at any time or never. Subclasses supply only resolveIdentifier. Event labels and log text
 * are built at runtime by two static decoding helpers that serialize on shared lock objects.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * K is the type of the adapter passed through to the delegate untouched, and T is the impression
 * data that resolveIdentifier turns into the identifier value.
 */
public abstract class AbstractViewEventReporter<K,T> implements Handler2<K,T> {

    /**
     * The four key words mixed into each round of decryptPairs: teaKey2 and teaKey3 update the
     * second char of a pair, and teaKey0 and teaKey1 update the first.
     */
    private static char teaKey3 = '\ue47f';
    private static char teaKey0 = '\u4f89';
    private static char teaKey2 = '\u7491';
    private static char teaKey1 = '\u4419';
    /**
     * Source table that unscramble slices by offset and length before decoding.
     */
    private static char[] scrambledChars = {};
    private Handler2<K,T> delegate;
    /**
     * Per-instance fallback target, so forwarding never needs a null check.
     */
    private Handler2<K,T> noOpDelegate = new NoOpViewEventListener();

    public final void setDelegate(Handler2<K,T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Resolved on every call, so a delegate set or cleared later takes effect from the next event
     * on.
     */
    private Handler2<K,T> resolveDelegate() {
        if (this.delegate == null) {
            return noOpDelegate;
        }
        return this.delegate;
    }

    @Override
    public void onViewShown(JSONObject configurations, K viewEventAdapter, T impressionData) {
        // addMetadata changes and returns the same object, so both the log and the delegate see
        // the added keys.
        configurations = addMetadata(configurations,impressionData);
        // Color.argb(0, 0, 0, 0) is 0, so the label is the first 13 decoded chars.
        logEvent(decryptPairs("", 13 - Color.argb(0, 0, 0, 0)).intern(),configurations);
        resolveDelegate().onViewShown(configurations,viewEventAdapter,impressionData);
    }

    @Override
    public void onViewClicked(JSONObject configurations, K viewEventAdapter, T impressionData) {
        configurations = addMetadata(configurations,impressionData);
        // MeasureSpec.getSize(0) is 0, so this label keeps 19 chars.
        logEvent(decryptPairs("", View.MeasureSpec.getSize(0) + 19).intern(),configurations);
        resolveDelegate().onViewClicked(configurations,viewEventAdapter,impressionData);
    }

    @Override
    public final void onViewShown(JSONObject configurations, K viewEventAdapter, Object viewTreeObserverListener, T impressionData) {
        configurations = addMetadata(configurations,impressionData);
        logEvent(decryptPairs("", ImageFormat.getBitsPerPixel(0) + 12).intern(),configurations);
        resolveDelegate().onViewShown(configurations,viewEventAdapter,viewTreeObserverListener,impressionData);
    }

    @Override
    public final void onViewClicked(JSONObject configurations, K viewEventAdapter, Object viewTreeObserverListener, T impressionData) {
        configurations = addMetadata(configurations,impressionData);
        logEvent(unscramble(new int[]{}, "", false).intern(),configurations);
        resolveDelegate().onViewClicked(configurations,viewEventAdapter,viewTreeObserverListener,impressionData);
    }

    @Override
    public final void onViewScrolled(JSONObject configurations, K viewEventAdapter, T impressionData) {
        configurations = addMetadata(configurations,impressionData);
        logEvent(unscramble(new int[]{}, "", false).intern(),configurations);
        resolveDelegate().onViewScrolled(configurations,viewEventAdapter,impressionData);
    }

    @Override
    public final void onViewHidden(JSONObject configurations, K viewEventAdapter, T impressionData) {
        configurations = addMetadata(configurations,impressionData);
        logEvent(decryptPairs("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 14).intern(),configurations);
        resolveDelegate().onViewHidden(configurations,viewEventAdapter,impressionData);
    }

    @Override
    public final void onViewTouched(JSONObject configurations, K viewEventAdapter, Object viewTreeObserverListener, T impressionData) {
        configurations = addMetadata(configurations,impressionData);
        logEvent(unscramble(new int[]{}, "", true).intern(),configurations);
        resolveDelegate().onViewTouched(configurations,viewEventAdapter,viewTreeObserverListener,impressionData);
    }

    @Override
    public final void onViewTouched(JSONObject configurations, K viewEventAdapter, T impressionData) {
        configurations = addMetadata(configurations,impressionData);
        logEvent(decryptPairs("", KeyEvent.keyCodeFromString("") + 13).intern(),configurations);
        resolveDelegate().onViewTouched(configurations,viewEventAdapter,impressionData);
    }

    /**
     * The log message is the concrete class name, a decoded separator and the event label, with
     * the configurations attached as the object.
     */
    private void logEvent(String eventType, JSONObject configurations) {
        Logger.debugWithObjectLog(unscramble(new int[]{}, "", false).intern(),
                new StringBuilder().append(this.getClass().getName())
                .append(unscramble(new int[]{}, "", true).intern()).append(eventType).toString(),configurations);
    }

    /**
     * Only missing keys are filled, so values the caller already set win and repeated events do
     * not overwrite them. On a JSONException the error is logged and the partly filled object is
     * still returned. A null configurations is not caught here.
     */
    private JSONObject addMetadata(JSONObject configurations, T impressionData) {
        try {
            if(!configurations.has(ReportKeys.identifierKey)){
                configurations.put(ReportKeys.identifierKey,resolveIdentifier(impressionData));
            }
            if(!configurations.has(ReportKeys.metadataKey)){
                configurations.put(ReportKeys.metadataKey, MetadataSource.getValue());
            }
        } catch (JSONException e) {
            Logger.logErrorWithThrowable(unscramble(new int[]{}, "", false).intern(),
                    unscramble(new int[]{}, "", false).intern(),e);
        }
        return configurations;
    }

    // Reverses a 16-round TEA-style cipher applied to consecutive char pairs.
    private static String decryptPairs(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The lock is needed because TeaCipherState.index is a shared static loop counter, so
        // concurrent callers would otherwise move each other's position.
        synchronized (TeaCipherState.lock) {
            char[] output = new char[input.length];
            TeaCipherState.index = 0;
            char[] block = new char[2];
            // Two chars are read per step, so encoded must have an even length.
            while (TeaCipherState.index < input.length) {
                block[0] = input[TeaCipherState.index];
                block[1] = input[TeaCipherState.index + 1];
                // sum drops by 40503 over 16 rounds, ending at 58224 - 16 * 40503 = -589824. Only
                // its low 16 bits matter, because each compound assignment narrows the result back
                // to char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The + operator binds tighter than ^, so each update XORs three sums. The
                    // second char is undone first, using the first char, and then the first char
                    // is undone using the new second char.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey2 ^ (block[0] >>> 5) + teaKey3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey0 ^ (block[1] >>> 5) + teaKey1;
                    sum -= 40503;
                }
                output[TeaCipherState.index] = block[0];
                output[TeaCipherState.index + 1] = block[1];
                TeaCipherState.index += 2;
            }
            // Only the first length chars are kept, so length must not exceed the encoded length.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Takes a slice of the shared char table, then undoes the bit expansion, rotation, reversal and shift.
    private static String unscramble(int[] params, String bits, boolean reverse) {
        try {
            // Each byte of bits flags whether the matching decoded char gets an extra 1.
            byte[] flags = bits != null ? bits.getBytes("") : null;
            String result;
            // The same shared-counter reason applies here: CharTableState.index drives every loop
            // below.
            synchronized (CharTableState.lock) {
                // params must hold at least four ints, in the order offset, length, shift,
                // rotation.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = scrambledChars;
                char[] chars = new char[length];
                // arraycopy throws if offset + length runs past the end of the table.
                System.arraycopy(table, offset, chars, 0, length);
                // Each decoded char is twice the stored char, plus the flag, minus the previous
                // decoded char. For example, stored 5, flag 1 and previous 3 give 10 + 1 - 3 = 8.
                if (flags != null) {
                    char[] decoded = new char[length];
                    CharTableState.index = 0;
                    char previous = '\0';
                    while (CharTableState.index < length) {
                        if (flags[CharTableState.index] == 1) {
                            decoded[CharTableState.index] = (char) ((chars[CharTableState.index] << 1) + 1 - previous);
                        } else {
                            decoded[CharTableState.index] = (char) ((chars[CharTableState.index] << 1) - previous);
                        }
                        previous = decoded[CharTableState.index];
                        CharTableState.index++;
                    }
                    chars = decoded;
                }
                // Moves the first rotation chars to the end. For example, "abcde" with rotation 2
                // becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharTableState.index = 0;
                    while (CharTableState.index < length) {
                        reversed[CharTableState.index] = chars[length - CharTableState.index - 1];
                        CharTableState.index++;
                    }
                    chars = reversed;
                }
                // params[2] is the same value as shift, subtracted from every char.
                if (shift > 0) {
                    CharTableState.index = 0;
                    while (CharTableState.index < length) {
                        chars[CharTableState.index] = (char) (chars[CharTableState.index] - params[2]);
                        CharTableState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Supplies the value stored under ReportKeys.identifierKey when the configurations lack it.
     */
    protected abstract String resolveIdentifier(T impressionData);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
