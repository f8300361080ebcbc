/*
 * Implements division for numeric expression nodes, and gives the node a text label. apply chooses
 * the widest type present: double, then long, then int. describe decodes a fixed two-char string
 * with a 16-round routine over char pairs, under the DecodeState3 lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.media.AudioTrack;

public final  class DivideExpr extends NumericOperation {

    public DivideExpr(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(left, right, keyedValue);
    }

    @Override
    public Number apply(Number left, Number right) {
        // Double is checked first, so Double with Long divides as double: 7.0/2 gives 3.5.
        // Dividing by zero gives Infinity or NaN rather than an exception.
        if (left instanceof Double || right instanceof Double) {
            return left.doubleValue() / right.doubleValue();
        }
        if (left instanceof Long || right instanceof Long) {
            // Long and int division truncate toward zero: 7/2 is 3 and -7/2 is -3. A zero divisor
            // throws ArithmeticException.
            return left.longValue() / right.longValue();
        }
        return left.intValue() / right.intValue();
    }

    @Override
    public String describe() {
        stateA = (stateB + 115) % 128;
        float maxVolume = AudioTrack.getMaxVolume();
        // The number of chars kept is the sign of the maximum volume: 1, 0 or -1.
        String s = decodeString("\u3347\u5045", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern();
        stateA = (stateB + 85) % 128;
        return s;
    }

    private static int stateA = 1;
    private static int stateB = 0;

    private static char keyC = '\u4dbb';
    private static char keyD = '\u14d4';
    private static char keyE = '\uf4f0';

    private static char keyB2 = '\u6260';

    /**
     * Input is read in pairs, so its length must be even. Char arithmetic wraps modulo 65536. In
     * each of the 16 rounds, the mixing value j starts at 58224 and drops by 0x9e37.
     */
    private static String decodeString(String str, int len) {
        char[] buf = str != null ? str.toCharArray() : null;
        synchronized (DecodeState3.lock) {
            char[] out = new char[buf.length];
            DecodeState3.decodeIndex = 0;
            char[] blk = new char[2];
            while (DecodeState3.decodeIndex < buf.length) {
                blk[0] = buf[DecodeState3.decodeIndex];
                blk[1] = buf[DecodeState3.decodeIndex + 1];
                int j = 58224;
                for (int i = 0; i < 16; i++) {
                    blk[1] -= ((blk[0] << 4) + keyC) ^ (blk[0] + j) ^ ((blk[0] >>> 5) + keyE);
                    blk[0] -= ((blk[1] << 4) + keyB2) ^ (blk[1] + j) ^ ((blk[1] >>> 5) + keyD);
                    j -= 0x9e37;
                }
                out[DecodeState3.decodeIndex] = blk[0];
                out[DecodeState3.decodeIndex + 1] = blk[1];
                DecodeState3.decodeIndex += 2;
            }
            int k = 0;
            // len must lie between 0 and the input length, or the String constructor throws.
            String res = new String(out, k, len);
            return res;
        }
    }
}
