/*
 * Builds an event from the owner, attaches a JSON array to it under a decoded key, and hands the
 * result to the listener from a separately scheduled task. run first gets the base object from the
 * owner's buildEvent, then puts the array. If that put fails, it logs the error and still delivers
 * the object. The private decoder turns a slice of a static character table into the key and log
 * strings, and holds a shared lock while it does so.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ArrayEventTask extends BaseTask2 {
    /**
     * Source table for decodeArray: indices[0] is the offset copied from and indices[1] the number
     * of characters copied.
     */
    private static char[] seedChars = {};
    /**
     * Final so the anonymous delivery task can read it after run has returned.
     */
    final EventSender2.EventListener listener;
    private JSONArray array;
    private boolean flag;
    private EventSender2 owner;

    ArrayEventTask(EventSender2 owner, boolean flag, JSONArray array, EventSender2.EventListener listener) {
        this.owner = owner;
        this.flag = flag;
        this.array = array;
        this.listener = listener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask2
    public final void run() throws Exception {
        // The data argument is null and the last two flags are false, unlike EventDispatchTask,
        // which passes true and a name comparison.
        JSONObject object = this.owner.buildEvent(null, this.flag, false, false);
        try {
            object.put(decodeArray(new int[]{}, true, "").intern(), this.array);
        } catch (JSONException e) {
            Logger.logErrorWithThrowable(decodeArray(new int[]{}, false, "").intern(), decodeArray(new int[]{}, true, "").intern(), e);
        }
        // The callback is queued through TaskRunner2 rather than called here, so the listener does
        // not run inside this task's run.
        TaskRunner2.execute(new BaseTask2() {
            @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask2
            public final void run() {
                ArrayEventTask.this.listener.onEventGenerated(object);
            }
        });
    }

    // Decodes an obfuscated string from a slice of the seed table.
    private static String decodeArray(int[] indices, boolean reverse, String key) {
        try {
            byte[] keyBytes = key != null ? key.getBytes("") : null;
            // ArrayDecodeState.index is a static loop counter shared across decoders, so every
            // pass that touches it must hold this lock.
            synchronized (ArrayDecodeState.lock) {
                // Despite the names, length is the read offset, start is the output length, shift
                // is subtracted from each char and theme is a left rotation count.
                int length = indices[0];
                int start = indices[1];
                int shift = indices[2];
                int theme = indices[3];
                char[] data = seedChars;
                char[] copy = new char[start];
                System.arraycopy(data, length, copy, 0, start);
                // Each output char is the input doubled, plus 1 when the key byte is 1, minus the
                // previous output char; e.g. copy {5,7} with key {1,0} gives 11-0=11, then
                // 14-11=3.
                if (keyBytes != null) {
                    char[] xored = new char[start];
                    ArrayDecodeState.index = 0;
                    char carry = 0;
                    while (ArrayDecodeState.index < start) {
                        if (keyBytes[ArrayDecodeState.index] == 1) {
                            xored[ArrayDecodeState.index] = (char) (((copy[ArrayDecodeState.index] << 1) + 1) - carry);
                        } else {
                            xored[ArrayDecodeState.index] = (char) ((copy[ArrayDecodeState.index] << 1) - carry);
                        }
                        carry = xored[ArrayDecodeState.index];
                        ArrayDecodeState.index++;
                    }
                    copy = xored;
                }
                // Rotates left by theme: with start 5 and theme 2, "abcde" becomes "cdeab".
                if (theme > 0) {
                    char[] rotated = new char[start];
                    System.arraycopy(copy, 0, rotated, 0, start);
                    System.arraycopy(rotated, 0, copy, start - theme, theme);
                    System.arraycopy(rotated, theme, copy, 0, start - theme);
                }
                if (reverse) {
                    char[] flipped = new char[start];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < start) {
                        flipped[ArrayDecodeState.index] = copy[(start - ArrayDecodeState.index) - 1];
                        ArrayDecodeState.index++;
                    }
                    copy = flipped;
                }
                // Subtracts indices[2] from every char, applied last after rotation and reversal.
                if (shift > 0) {
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < start) {
                        copy[ArrayDecodeState.index] = (char) (copy[ArrayDecodeState.index] - indices[2]);
                        ArrayDecodeState.index++;
                    }
                }
                return new String(copy);
            }
        } catch (Throwable thrown) {
            // Any failure, including the charset lookup for the key bytes, is rethrown unchanged
            // as an unchecked throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
