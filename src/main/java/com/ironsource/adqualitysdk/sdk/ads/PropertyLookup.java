/*
 * Resolves an indexed or keyed lookup. The right child yields the key and the left child yields
 * the container, and the container's runtime type picks how the key is used. JSONObject and Map
 * take the key as is, while JSONArray, List and Java arrays use the int value of its number. An
 * unsupported container, or an exception while evaluating the left child or reading the element,
 * is logged through the scope's logger and yields a Value holding null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Expression node that performs property lookup on objects.
 */
public final class PropertyLookup extends PairExpression {
    private static int opIndex3 = 1;
    private static int opCounter2 = 0;
    /**
     * Subkey schedule for decodeText, cloned on each call so that the in-place reversals never
     * alter this shared array.
     */
    private static int[] seg = {};

    public PropertyLookup(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(left, right, keyedValue);
    }

    @Override
    public final Value resolve(Environment environment, Scope scope) {
        int i = opCounter2 + 9;
        opIndex3 = i % 128;
        // The key is evaluated outside the try, so a failure here reaches the caller rather than
        // being logged.
        Value key = getRight().evaluate(environment, scope);
        // JSONObject, Map and arrays return early, while JSONArray and List store their result in
        // element for the shared return below.
        Value element;
        boolean fromJsonArray;
        try {
            Object target = getLeft().evaluate(environment, scope).getValue();
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                int trap = 10 / 0;
            }
            if (target instanceof JSONObject) {
                // A key that is not a String throws ClassCastException, which the catch turns into
                // a null Value.
                return new Value(((JSONObject) target).opt((String) key.getValue()));
            }
            if (target instanceof JSONArray) {
                // If toNumber yields 2.9, intValue truncates it to index 2. Unlike List.get, opt
                // returns null for an out-of-range index.
                element = new Value(((JSONArray) target).opt(key.toNumber().intValue()));
                fromJsonArray = true;
            } else if (target instanceof Map) {
                return new Value(((Map) target).get(key.getValue()));
            } else if (target instanceof List) {
                // An out-of-range index throws here and ends in the catch with a null result.
                element = new Value(((List) target).get(key.toNumber().intValue()));
                fromJsonArray = false;
            } else if (target.getClass().isArray()) {
                // Array.get reads both primitive and object arrays, boxing primitive elements.
                return new Value(Array.get(target, key.toNumber().intValue()));
            } else {
                Log2.log(scope.getLogger(), new StringBuilder().append(decodeText(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42).intern()).append(this).append(getName()).append(decodeText(new int[]{}, 41 - TextUtils.getOffsetAfter("", 0)).intern()).append(target).toString(), null);
                return new Value(null);
            }
        } catch (Exception e) {
            // The exception is logged together with this node and its name.
            Log2.log(scope.getLogger(), new StringBuilder().append(decodeText(new int[]{}, 42 - Color.green(0)).intern()).append(this).append(getName()).toString(), e);
            return new Value(null);
        }
        if (fromJsonArray) {
            int next = opCounter2 + 105;
            opIndex3 = next % 128;
            if ((next % 2 == 0 ? 25 : 74) != 25) {
                return element;
            }
            try {
                ((PropertyLookup) null).superHashCode();
                return element;
            } catch (Throwable th) {
                throw th;
            }
        }
        int next = opCounter2 + 45;
        opIndex3 = next % 128;
        if (next % 2 == 0) {
            try {
                int trap = 79 / 0;
                return element;
            } catch (Throwable th) {
                throw th;
            }
        }
        return element;
    }

    /**
     * Decodes int blocks two at a time as one 64-bit block of two 32-bit halves. Each block goes
     * through 16 rounds keyed by seg, and each int becomes two chars of output.
     */
    private static String decodeText(int[] blocks, int length) {
        String decoded;
        // Locked because the ByteCipher counters are static fields shared by every caller.
        synchronized (ByteCipher.lock) {
            char[] halves = new char[4];
            // Each step reads index counterB+1, so blocks must hold an even number of ints.
            char[] output = new char[blocks.length << 1];
            int[] keys = seg.clone();
            ByteCipher.counterB = 0;
            while (ByteCipher.counterB < blocks.length) {
                halves[0] = (char) (blocks[ByteCipher.counterB] >> 16);
                halves[1] = (char) blocks[ByteCipher.counterB];
                halves[2] = (char) (blocks[ByteCipher.counterB + 1] >> 16);
                halves[3] = (char) blocks[ByteCipher.counterB + 1];
                ByteCipher.counterA = (halves[0] << 16) + halves[1];
                ByteCipher.counterC = (halves[2] << 16) + halves[3];
                // The keys are reversed here so the rounds run through the schedule backwards, and
                // the second reverse restores the order for the next block.
                ByteCipher.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with a subkey, passes it through mixBlock into
                    // the right half, then swaps the halves.
                    ByteCipher.counterC = ByteCipher.mixBlock(ByteCipher.counterA ^= keys[round]) ^ ByteCipher.counterC;
                    int swap = ByteCipher.counterA;
                    ByteCipher.counterA = ByteCipher.counterC;
                    ByteCipher.counterC = swap;
                }
                // This undoes the swap of the last round, then mixes in the remaining subkeys 16
                // and 17.
                int last = ByteCipher.counterA;
                ByteCipher.counterA = ByteCipher.counterC;
                ByteCipher.counterC = last;
                ByteCipher.counterC = last ^ keys[16];
                ByteCipher.counterA ^= keys[17];
                int high = ByteCipher.counterA;
                int low = ByteCipher.counterC;
                halves[0] = (char) (ByteCipher.counterA >>> 16);
                halves[1] = (char) ByteCipher.counterA;
                halves[2] = (char) (ByteCipher.counterC >>> 16);
                halves[3] = (char) ByteCipher.counterC;
                ByteCipher.reverseArray(keys);
                output[ByteCipher.counterB << 1] = halves[0];
                output[(ByteCipher.counterB << 1) + 1] = halves[1];
                output[(ByteCipher.counterB << 1) + 2] = halves[2];
                output[(ByteCipher.counterB << 1) + 3] = halves[3];
                ByteCipher.counterB += 2;
            }
            // Keeps only the first length chars and drops any extra chars of the last block.
            decoded = new String(output, 0, length);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
