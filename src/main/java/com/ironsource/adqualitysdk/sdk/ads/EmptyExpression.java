/*
 * Expression node that always resolves to a response wrapping null, shared through a single
 * instance built at class load. The static block fills the key table before it creates that
 * instance. toString decodes its text with a block routine that reads a clone of that table, so
 * the table must be set before any toString call.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;

public final class EmptyExpression extends ExpressionNode {

    private static int[] keyTable;
    private static EmptyExpression instance;

    static {
        initKeys();
        instance = new EmptyExpression();
    }

    public EmptyExpression() {
        super(KeyedValue.of("", -1));
    }

    public static synchronized EmptyExpression getInstance() {
        return instance;
    }

    @Override
    public final Response resolve(JsContext context, Callback callback) {
        return new Response(null);
    }

    @Override
    public final String toString() {
        // View.getDefaultSize(0, UNSPECIFIED) returns 0, so 4 chars are kept, which is all that
        // the two ints decode to.
        return decrypt(new int[]{1813366679, -820431179}, 4 - View.getDefaultSize(0, View.MeasureSpec.UNSPECIFIED)).intern();
    }

    // Decodes an obfuscated literal with a 16-round Feistel network over 32-bit halves.
    private static String decrypt(int[] block, int length) {
        // counterA, counterB and counterC are shared static fields in ByteCipher, so the decode
        // runs under its lock.
        synchronized (ByteCipher.lock) {
            char[] output = new char[4];
            // Each pair of ints yields four chars, so block must have an even length.
            char[] result = new char[block.length * 2];
            int[] keys = keyTable.clone();
            ByteCipher.counterB = 0;
            while (ByteCipher.counterB < block.length) {

                output[0] = (char) (block[ByteCipher.counterB] >> 16);
                output[1] = (char) block[ByteCipher.counterB];
                output[2] = (char) (block[ByteCipher.counterB + 1] >> 16);
                output[3] = (char) block[ByteCipher.counterB + 1];
                ByteCipher.counterA = (output[0] << 16) + output[1];
                ByteCipher.counterC = (output[2] << 16) + output[3];
                // The cloned keys are reversed before each block's rounds and reversed back after,
                // so every block sees the same reversed order and keyTable itself is never
                // changed.
                ByteCipher.reverseArray(keys);

                // Each of the sixteen rounds xors a key into one half, mixes that half into the
                // other, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    ByteCipher.counterA ^= keys[round];
                    ByteCipher.counterC ^= ByteCipher.mixBlock(ByteCipher.counterA);
                    int temp = ByteCipher.counterA;
                    ByteCipher.counterA = ByteCipher.counterC;
                    ByteCipher.counterC = temp;
                }

                // Undoes the last swap, then xors in keys 16 and 17, so all 18 table entries are
                // used.
                int temp = ByteCipher.counterA;
                ByteCipher.counterA = ByteCipher.counterC;
                ByteCipher.counterC = temp;
                ByteCipher.counterC ^= keys[16];
                ByteCipher.counterA ^= keys[17];

                output[0] = (char) (ByteCipher.counterA >>> 16);
                output[1] = (char) ByteCipher.counterA;
                output[2] = (char) (ByteCipher.counterC >>> 16);
                output[3] = (char) ByteCipher.counterC;
                ByteCipher.reverseArray(keys);
                result[ByteCipher.counterB << 1] = output[0];
                result[(ByteCipher.counterB << 1) + 1] = output[1];
                result[(ByteCipher.counterB << 1) + 2] = output[2];
                result[(ByteCipher.counterB << 1) + 3] = output[3];
                ByteCipher.counterB += 2;
            }
            return new String(result, 0, length);
        }
    }

    static void initKeys() {
        keyTable = new int[]{-116121817, 518611240, -855029510, 423260878, 846032436, -240036207, 329594364, 1762808941,
                629050449, 403641355, -106908732, -1161581134, 731326141, 503525048, -2026075438, -1053243676,
                -2113326781, -1717646487};
    }
}
