/*
 * Implements logical AND for the expression tree and gives the node a text label. resolve
 * evaluates the left child and then, only if it was true, the right child, and wraps the boolean
 * in a Response. describe builds the label by passing a fixed pair of ints to decodeString, which
 * works under the lock shared with ByteCipher.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.MotionEvent;

public final class AndExpr extends BinaryNode {

    public AndExpr(ExpressionNode left, ExpressionNode right, KeyedValue key) {
        super(left, right, key);
    }

    @Override
    public Response resolve(JsContext ctx, Callback callback) {
        // Java's && does not evaluate the right child when the left is false, so side effects of
        // the right operand happen only after a true left.
        return new Response(getLeft().evaluate(ctx, callback).toBoolean() &&
                getRight().evaluate(ctx, callback).toBoolean());
    }

    @Override
    public String describe() {
        // Both counters are reduced modulo 128, so they stay within 0..127.
        stateB = (stateA + 49) % 128;
        String s = decodeString(new int[]{-1550838283, 1581995873}, MotionEvent.axisFromString("") + 3).intern();
        stateA = (stateB + 35) % 128;
        return s;
    }

    private static int stateA = 0;
    private static int stateB = 1;

    private static int[] keyTable = new int[]{823422396, -1730252750, 460930056, 1497920614, 1507184882, -1148613363, 1370282521, -1076213259, -1016193456, 809273283, -1391562247, 350162239, -1139779181, 147709021, 485969308, -47534227, 1413016553, -1054981690};

    /**
     * Each pair of ints becomes two 32-bit halves that go through 16 rounds, and each pair yields
     * four output chars. In each round one half is xored with a key word, the other is xored with
     * mixBlock of it, and the halves swap. The ByteCipher counters are static, so the whole run
     * holds ByteCipher.lock.
     */
    private static String decodeString(int[] data, int len) {
        synchronized (ByteCipher.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] ks = keyTable.clone();
            int i;
            ByteCipher.counterB = 0;
            // counterB steps two ints at a time, so data.length must be even for the read of
            // data[counterB + 1] to stay in bounds.
            while (ByteCipher.counterB < data.length) {
                block[0] = (char) (data[ByteCipher.counterB] >> 16);
                block[1] = (char) (data[ByteCipher.counterB]);
                block[2] = (char) (data[ByteCipher.counterB + 1] >> 16);
                block[3] = (char) (data[ByteCipher.counterB + 1]);
                ByteCipher.counterA = (block[0] << 16) + block[1];
                ByteCipher.counterC = (block[2] << 16) + block[3];
                // The key copy is reversed before each block and reversed back after it, so every
                // block starts from keyTable's order while keyTable itself stays untouched.
                ByteCipher.reverseArray(ks);
                for (i = 0; i < 16; i++) {
                    ByteCipher.counterA ^= ks[i];
                    ByteCipher.counterC ^= ByteCipher.mixBlock(ByteCipher.counterA);
                    int t = ByteCipher.counterA;
                    ByteCipher.counterA = ByteCipher.counterC;
                    ByteCipher.counterC = t;
                }
                // This undoes the swap from the last round before the final two key words are
                // xored in.
                int t = ByteCipher.counterA;
                ByteCipher.counterA = ByteCipher.counterC;
                ByteCipher.counterC = t;
                ByteCipher.counterC = ByteCipher.counterC ^ ks[16];
                ByteCipher.counterA = ByteCipher.counterA ^ ks[17];
                block[0] = (char) (ByteCipher.counterA >>> 16);
                block[1] = (char) (ByteCipher.counterA);
                block[2] = (char) (ByteCipher.counterC >>> 16);
                block[3] = (char) (ByteCipher.counterC);
                ByteCipher.reverseArray(ks);
                out[ByteCipher.counterB << 1] = block[0];
                out[(ByteCipher.counterB << 1) + 1] = block[1];
                out[(ByteCipher.counterB << 1) + 2] = block[2];
                out[(ByteCipher.counterB << 1) + 3] = block[3];
                ByteCipher.counterB += 2;
            }
            // Only the first len chars are kept, so len must not exceed twice data.length.
            String s = new String(out, 0, len);
            return s;
        }
    }
}
