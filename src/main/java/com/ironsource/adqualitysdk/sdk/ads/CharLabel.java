/*
 * Defines a labelled binary expression whose matches test accepts only negative values, and gives
 * the node a text label. describe passes decodeChars four ints (start, length, shift, rotation)
 * plus a reverse flag. decodeChars copies a slice of charTable and applies, in this order, an
 * optional key step, a left rotation, an optional reversal and a subtraction. The shared index
 * lives in StringDecoder, so the work holds StringDecoder.lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class CharLabel extends LabelledExpr {

    public CharLabel(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(left, right, keyedValue);
    }

    @Override
    boolean matches(int val) {
        // Only values below zero match, so -1 passes and 0 fails.
        return val < 0;
    }

    private static char[] charTable = new char[]{'S' };
    private static int stateA = 1;
    private static int stateB = 0;

    @Override
    public String describe() {
        stateA = (stateB + 45) % 128;
        // With a null key the bit-doubling step is skipped, leaving rotation, reversal and
        // subtraction.
        String str = decodeChars(new int[]{0, 1, 23, 1}, true, null).intern();
        stateB = (stateA + 85) % 128;
        return str;
    }

    private static String decodeChars(int[] params, boolean r, String k) {
        byte[] m = null;
        try {
            if (k != null) {
                m = k.getBytes("ISO-8859-1");
            }
            synchronized (StringDecoder.lock) {
                int off = params[0];
                int len = params[1];
                int rNum = params[2];
                int useM = params[3];
                char[] buf = charTable;

                char[] s = new char[len];
                System.arraycopy(buf, off, s, 0, len);

                // Each char is doubled, plus one where the key byte is 1, and the previous output
                // char is subtracted. For example, with inputs 3 then 5 and key bytes 1 then 0,
                // the outputs are 7 and then 10-7=3.
                if (m != null) {
                    char[] t = new char[len];
                    StringDecoder.index = 0;
                    char prev = 0;
                    while (StringDecoder.index < len) {
                        if (m[StringDecoder.index] == 1) {
                            t[StringDecoder.index] = (char) ((s[StringDecoder.index] << 1) + 1 - prev);
                        } else {
                            t[StringDecoder.index] = (char) ((s[StringDecoder.index] << 1) - prev);
                        }
                        prev = t[StringDecoder.index];
                        StringDecoder.index++;
                    }
                    s = t;
                }

                // This rotates left by useM. With len 5 and useM 2, "abcde" becomes "cdeab". A
                // single char is left unchanged.
                if (useM > 0) {
                    char[] u = new char[len];
                    System.arraycopy(s, 0, u, 0, len);
                    int split = len - useM;
                    System.arraycopy(u, 0, s, split, useM);
                    System.arraycopy(u, useM, s, 0, split);
                }

                // Reversal happens after rotation, so swapping these two steps would change the
                // output whenever rotation is used.
                if (r) {
                    char[] q = new char[len];
                    StringDecoder.index = 0;
                    while (StringDecoder.index < len) {
                        q[StringDecoder.index] = s[len - StringDecoder.index - 1];
                        StringDecoder.index++;
                    }
                    s = q;
                }

                // The amount subtracted is params[2], the same value as rNum.
                if (rNum > 0) {
                    StringDecoder.index = 0;
                    while (StringDecoder.index < len) {
                        s[StringDecoder.index] = (char) (s[StringDecoder.index] - params[2]);
                        StringDecoder.index++;
                    }
                }

                return new String(s);
            }
        } catch (Throwable h) {
            throw rethrow$(h);
        }
    }

    /**
     * Throws any Throwable unchecked, so the encoding call needs no throws clause.
     */
    private static <Throwable extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable t) throws Throwable {
        throw (Throwable) t;
    }
}
