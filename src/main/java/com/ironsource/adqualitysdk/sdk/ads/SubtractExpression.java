/*
 * Implements subtraction through apply, choosing the result type from the operand types, and
 * supplies a decoded label through describe.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.ViewConfiguration;

public final class SubtractExpression extends NumericOperation {

    public SubtractExpression(ExpressionNode left, ExpressionNode right, KeyedValue key) {
        super(left, right, key);
    }

    @Override
    public final Number apply(Number left, Number right) {
        // The widening order is Double, then Long, then int: Integer 5 minus Long 2 gives Long 3,
        // and any Double operand gives a double.
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() - right.doubleValue();
        }

        // The char comparison is true exactly when left is a Long, so this branch runs when either
        // side is a Long.
        if ((left instanceof Long ? '0' : '\'') != '\'' || right instanceof Long) {
            return left.longValue() - right.longValue();
        } else {

            // Int results wrap on overflow, so Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE.
            return left.intValue() - right.intValue();
        }
    }

    @Override
    public final String describe() {
        return decrypt("\u55c5\u4574", 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
    }

    private static char keyC2 = '\ua614';
    private static char keyD = '\uee80';
    private static char keyA2 = '\uf2dc';
    private static char keyB3 = '\u3ed9';

    // Decodes an obfuscated literal, two chars per block, and keeps the first `length` chars.
    private static String decrypt(String encoded, int length) {
        char[] dataArray = encoded != null ? encoded.toCharArray() : null;
        synchronized (DecodeState3.lock) {

            char[] result = new char[dataArray.length];
            DecodeState3.decodeIndex = 0;

            // Input is taken two chars at a time, so its length must be even. Each pair runs 16
            // rounds that undo a shift-and-xor mix built from the four static key chars, with sum
            // stepping down by 0x9E37 from 58224.
            while (DecodeState3.decodeIndex < dataArray.length) {
                char[] state = new char[2];
                state[0] = dataArray[DecodeState3.decodeIndex];
                state[1] = dataArray[DecodeState3.decodeIndex + 1];

                int sum = 58224;
                for (int r = 0; r < 16; r++) {

                    state[1] -= (((state[0] << 4) + keyC2 ^ state[0] + sum ^ (state[0] >>> 5) + keyD));
                    state[0] -= (((state[1] << 4) + keyB3 ^ state[1] + sum ^ (state[1] >>> 5) + keyA2));
                    sum -= 0x9E37;
                }

                result[DecodeState3.decodeIndex] = state[0];
                result[DecodeState3.decodeIndex + 1] = state[1];
                DecodeState3.decodeIndex += 2;
            }

            String finalStr = new String(result, 0, length);
            return finalStr;
        }
    }
}
