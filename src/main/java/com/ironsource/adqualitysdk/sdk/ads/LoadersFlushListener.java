/*
 * Reacts to MonitorSettings flushes for the controller. On each flush it replaces the loader map,
 * logs, and then removes every unit whose country now has a loader matching the app key.
 * decryptInts turns pairs of ints into strings for the log through 16 keyed rounds per pair.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class LoadersFlushListener implements FlushListener {
    private FetchAdsTask owner;

    /**
     * decryptInts works on a clone of this array, which needs at least 18 entries because entries
     * 16 and 17 are read.
     */
    private static int[] keys = {};

    LoadersFlushListener(FetchAdsTask o) {
        owner = o;
    }

    @Override
    public void onFlush() {
        owner.controller.loaders = MonitorSettings.getInstance().getLoaders();

        Logger.debug(decryptInts(new int[]{}, 16 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                decryptInts(new int[]{}, TextUtils.lastIndexOf("", '0') + 33).intern());

        // Runs after loaders is replaced, since removeInvalidAds decides through isAdLoaded.
        owner.controller.removeInvalidAds();
    }

    // Decodes an obfuscated string stored as pairs of ints, 16 rounds per block.
    private static String decryptInts(int[] code, int length) {
        String result;
        synchronized (ByteCipher.lock) {
            char[] tmpInts = new char[4];
            // Each pair of ints yields four chars, so the output holds twice as many chars as
            // there are ints, and code must have an even length.
            char[] tmpChars = new char[code.length << 1];
            // A clone, so the reversals below never change keys.
            int[] engine = keys.clone();
            ByteCipher.counterB = 0;
            while (ByteCipher.counterB < code.length) {
                // Each int is split into high and low 16-bit halves, then rejoined, giving left
                // and right 32-bit words.
                tmpInts[0] = (char) (code[ByteCipher.counterB] >> 16);
                tmpInts[1] = (char) code[ByteCipher.counterB];
                tmpInts[2] = (char) (code[ByteCipher.counterB + 1] >> 16);
                tmpInts[3] = (char) code[ByteCipher.counterB + 1];

                ByteCipher.counterA = (tmpInts[0] << 16) + tmpInts[1];
                ByteCipher.counterC = (tmpInts[2] << 16) + tmpInts[3];

                // Reversed before the rounds and again after them, so every pair starts from the
                // same key order.
                ByteCipher.reverseArray(engine);

                for (int i = 0; i < 16; ++i) {
                    // In each round the left word is xored with a key, mixBlock of it is xored
                    // into the right word, and the two words swap.
                    ByteCipher.counterC = ByteCipher.mixBlock(ByteCipher.counterA ^= engine[i]) ^ ByteCipher.counterC;

                    int swap = ByteCipher.counterA;
                    ByteCipher.counterA = ByteCipher.counterC;
                    ByteCipher.counterC = swap;
                }
                // Undoes the last swap; the words are then xored with keys 16 and 17.
                int swap = ByteCipher.counterA;
                ByteCipher.counterA = ByteCipher.counterC;
                ByteCipher.counterC = swap;

                ByteCipher.counterC = swap ^ engine[16];
                ByteCipher.counterA ^= engine[17];

                tmpInts[0] = (char) (ByteCipher.counterA >>> 16);
                tmpInts[1] = (char) ByteCipher.counterA;
                tmpInts[2] = (char) (ByteCipher.counterC >>> 16);
                tmpInts[3] = (char) ByteCipher.counterC;

                ByteCipher.reverseArray(engine);
                // The pair starting at int k writes chars 2k to 2k + 3.
                tmpChars[(ByteCipher.counterB << 1)] = tmpInts[0];
                tmpChars[(ByteCipher.counterB << 1) + 1] = tmpInts[1];
                tmpChars[(ByteCipher.counterB << 1) + 2] = tmpInts[2];
                tmpChars[(ByteCipher.counterB << 1) + 3] = tmpInts[3];
                ByteCipher.counterB += 2;
            }

            // Truncated to length, which drops padding from the last pair.
            result = new String(tmpChars, 0, length);
        }

        return result;
    }
}
