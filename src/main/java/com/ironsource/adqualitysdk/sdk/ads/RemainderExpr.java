/*
 * Implements the remainder operator for numeric expression nodes, and gives the node a text label.
 * apply uses the widest type present. describe decodes a one-char string by xoring each char with
 * a seed and a per-index term, under the DecodeState2 lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.SystemClock;

public final class RemainderExpr extends NumericOperation {

    public RemainderExpr(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(left, right, keyedValue);
    }

    @Override
    public Number apply(Number left, Number right) {
        // The result takes the dividend's sign: -7 % 3 is -1 and 7 % -3 is 1. A zero divisor gives
        // NaN for doubles and throws for long or int.
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() % right.doubleValue();
        }
        if (left instanceof Long || right instanceof Long) {
            return left.longValue() % right.longValue();
        }
        return Integer.valueOf(left.intValue() % right.intValue());
    }

    private static int stateA = 0;
    private static int stateB = 1;

    @Override
    public String describe() {
        // The parity of i picks how the thread CPU time's sign is combined with 54436, which sets
        // the xor multiplier.
        int i = stateB + 99;
        stateA = i % 128;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        return decodeString("\uA994",
                i % 2 != 0 ? 54436 << (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                : (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 54436).intern();
    }

    private static long seed = 3305772365095348657L;

    /**
     * Char i becomes buf[i] ^ (i * len) ^ seed, cut to its low 16 bits, so index 0 is changed only
     * by the seed.
     */
    private static String decodeString(String str, int len) {
        char[] buf = str != null ? str.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            DecodeState2.refCount = len;
            char[] out = new char[buf.length];
            DecodeState2.lastIndex = 0;
            while (DecodeState2.lastIndex < buf.length) {
                out[DecodeState2.lastIndex] = (char) (buf[DecodeState2.lastIndex] ^ (DecodeState2.lastIndex * DecodeState2.refCount) ^ seed);
                DecodeState2.lastIndex++;
            }
            String res = new String(out);
            return res;
        }
    }
}
