/*
 * Describes a further ad network integration: a name, the SDK entry class, a pair of configuration
 * strings, a tag, and an adapter instance for a request. Its strings come from decodeString. It
 * decrypts an int array with a 16-round Feistel cipher keyed by the static subkeys. It then keeps
 * a prefix whose length is its second argument. getSdkName and getTagName choose between two
 * prefix lengths by the parity of the shared branchSeed and branchState counters, which are kept
 * below 128.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.verizon.ads.VASAds;

public final class VerizonAdapterInfo implements AdProvider {

    private static int branchState = 1;
    private static int branchSeed;
    /**
     * decodeString reads keys[16] and keys[17] after the sixteen round keys, so at least 18
     * entries are needed.
     */
    private static int[] subkeys = {};

    @Override
    public final String getSdkName() {
        int step = branchState + 19;
        branchSeed = step % 128;
        // An even step uses a prefix length of 22 plus getEdgeSlop() >> 16, and an odd step uses 7
        // % (getEdgeSlop() - 2). Example: branchState 1 gives step 20, which is even, so the first
        // form runs.
        String sdkName = ((step % 2 != 0 ? 5 : 54) != 5
                ? decodeString(new int[]{},
                (ViewConfiguration.getEdgeSlop() >> 16) + 22)
                : decodeString(new int[]{},
                7 % (ViewConfiguration.getEdgeSlop() - 2))).intern();
        int step2 = branchSeed + 29;
        branchState = step2 % 128;
        if ((step2 % 2 == 0 ? 64 : 96) != 64) {
            return sdkName;
        }
        try {
            int trap = 99 / 0;
            return sdkName;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = branchSeed + 115;
        branchState = step % 128;
        Class<VASAds> sdkClass;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            sdkClass = VASAds.class;
        } else {
            sdkClass = VASAds.class;
            try {
                ((VerizonAdapterInfo) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdapterInfo.ConfigPair getCredentials() {
        // The prefix lengths are 18 minus View.resolveSize(0, 0) and 3 plus resolveSizeAndState(0,
        // 0, 0).
        AdapterInfo.ConfigPair credentials = new AdapterInfo.ConfigPair(decodeString(new int[]{}, 18 - View.resolveSize(0, 0)).intern(),
                decodeString(new int[]{}, View.resolveSizeAndState(0, 0, 0) + 3).intern());
        int step = branchState + 81;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 87 : 83) != 87) {
            return credentials;
        }
        try {
            ((VerizonAdapterInfo) null).superHashCode();
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterInstance createAdapter(AdRequest request) {
        VerizonAdapterInstance adapter = new VerizonAdapterInstance(decodeString(new int[]{},
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7).intern(), request);
        int step = branchState + 119;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 43 / 0;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    @Override
    public final String getTagName() {
        int step = branchSeed + 27;
        branchState = step % 128;
        // An even step uses 17 shifted right by getCapsMode; an odd step uses 7 plus getCapsMode.
        return ((step % 2 == 0 ? 1 : 0) != 0
                ? decodeString(new int[]{}, 17 >> TextUtils.getCapsMode("", 1, 0))
                : decodeString(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 7))
                .intern();
    }

    // Decrypts pairs of ints with an 18-subkey Feistel network and keeps the first chars.
    private static String decodeString(int[] txt, int shift) {
        String decoded;
        synchronized (DecodeCipher.lock) {
            char[] block = new char[4];
            // The output buffer holds two chars per int, and txt is consumed two ints at a time,
            // so its length must be even.
            char[] resultChars = new char[txt.length << 1];
            int[] keys = subkeys.clone();
            DecodeCipher.counterB = 0;
            while (DecodeCipher.counterB < txt.length) {
                // Each int is split into high and low 16-bit halves, which are rebuilt into the
                // 32-bit halves counterA and counterC.
                block[0] = (char) (txt[DecodeCipher.counterB] >> 16);
                block[1] = (char) txt[DecodeCipher.counterB];
                block[2] = (char) (txt[DecodeCipher.counterB + 1] >> 16);
                block[3] = (char) txt[DecodeCipher.counterB + 1];
                DecodeCipher.counterA = (block[0] << 16) + block[1];
                DecodeCipher.counterC = (block[2] << 16) + block[3];
                // Reversing the subkeys before each block and back after it runs the rounds in
                // decryption order and leaves keys ready for the next pair.
                DecodeCipher.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs a key into the left half, passes it through mixBlock, XORs
                    // that into the right half, then swaps. Round 0 uses keys[0] after reversal,
                    // which is the last original subkey.
                    DecodeCipher.counterC = DecodeCipher.mixBlock(DecodeCipher.counterA ^= keys[round]) ^ DecodeCipher.counterC;
                    int temp = DecodeCipher.counterA;
                    DecodeCipher.counterA = DecodeCipher.counterC;
                    DecodeCipher.counterC = temp;
                }
                // The last swap is undone, and whitening keys 16 and 17 are XORed into the two
                // halves.
                int temp2 = DecodeCipher.counterA;
                DecodeCipher.counterA = DecodeCipher.counterC;
                DecodeCipher.counterC = temp2;
                DecodeCipher.counterC = temp2 ^ keys[16];
                DecodeCipher.counterA ^= keys[17];
                int left = DecodeCipher.counterA;
                int right = DecodeCipher.counterC;
                block[0] = (char) (DecodeCipher.counterA >>> 16);
                block[1] = (char) DecodeCipher.counterA;
                block[2] = (char) (DecodeCipher.counterC >>> 16);
                block[3] = (char) DecodeCipher.counterC;
                DecodeCipher.reverseArray(keys);
                // Output starts at 2*counterB: counterB steps by 2 per pair of ints, and each pair
                // gives four chars.
                resultChars[DecodeCipher.counterB << 1] = block[0];
                resultChars[(DecodeCipher.counterB << 1) + 1] = block[1];
                resultChars[(DecodeCipher.counterB << 1) + 2] = block[2];
                resultChars[(DecodeCipher.counterB << 1) + 3] = block[3];
                DecodeCipher.counterB += 2;
            }
            // Only the first shift chars are kept, so shift must not exceed twice txt.length.
            decoded = new String(resultChars, 0, shift);
        }
        return decoded;
    }

    /**
     * Calls Object.hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
