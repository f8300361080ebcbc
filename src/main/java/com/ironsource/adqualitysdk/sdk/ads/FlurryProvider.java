/*
 * Supplies the com.flurry FlurryAgent SDK's identity. getSdkClass returns FlurryAgent.class, while
 * the name, tag, credential pair and RewardedAdapter label are decrypted by the private decode
 * routine and interned. Each decode call gets its output length from a constant adjusted by an
 * Android framework call. The static branchState and branchSeed counters are shared by every
 * method and instance and are kept below 128. decode uses the same Feistel steps and
 * NativeCallEntry state as the FairBid provider and differs only in its own roundKeys.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.flurry.android.FlurryAgent;

public final class FlurryProvider implements AdProvider {
    private static int branchState;
    private static int branchSeed = 1;
    private static int[] roundKeys = {};

    @Override
    public final String getSdkName() {
        int step = branchState + 11;
        branchSeed = step % 128;
        int parity = step % 2;
        // TextUtils.getCapsMode with a zero request mask returns 0, so the name is 30 characters
        // long.
        String sdkName = decode(new int[]{}, 30 - TextUtils.getCapsMode("", 0, 0)).intern();
        int nextStep = branchSeed + 47;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return sdkName;
        }
        try {
            int crash = 7 / 0;
            return sdkName;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int step = branchState + 95;
        branchSeed = step % 128;
        int parity = step % 2;
        Class<FlurryAgent> sdkClass = FlurryAgent.class;
        // Both counter updates here read branchState and both write branchSeed, so only the second
        // value survives.
        int nextStep = branchState + 45;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 38 : 97) != 38) {
            return sdkClass;
        }
        try {
            int crash = 72 / 0;
            return sdkClass;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdNetworkConfig.ConfigEntry getCredentials() {
        // Both lengths subtract the same scroll-bar term from 17 and 3, so the two fields would
        // shrink together if that term were nonzero.
        AdNetworkConfig.ConfigEntry configEntry = new AdNetworkConfig.ConfigEntry(decode(new int[]{}, 17 - (ViewConfiguration.getScrollBarSize() >> 8))
                .intern(),
                decode(new int[]{}, 3 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        int step = branchState + 13;
        branchSeed = step % 128;
        int parity = step % 2;
        return configEntry;
    }

    @Override
    public final AdLoader createAdapter(AdQualityHelper adQualityHelper) {
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the label is
        // decoded to 6 characters.
        RewardedAdapter rewardedAdapter = new RewardedAdapter(decode(new int[]{},
                TextUtils.lastIndexOf("", '0') + 7).intern(), adQualityHelper);
        int step = branchSeed + 17;
        branchState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return rewardedAdapter;
        }
        try {
            int crash = 34 / 0;
            return rewardedAdapter;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getTagName() {
        int step = branchState + 39;
        branchSeed = step % 128;
        int parity = step % 2;
        // View.getDefaultSize(0, 0) returns the size 0 for an unspecified spec, giving a
        // 6-character tag.
        String tagName = decode(new int[]{}, 6 - View.getDefaultSize(0, 0))
                .intern();
        int nextStep = branchSeed + 113;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return tagName;
    }

    // Decrypts blocks of two ints with a 16-round Feistel cipher keyed by the round keys.
    private static String decode(int[] encoded, int length) {
        String result;
        // The cursor and both cipher halves are shared NativeCallEntry fields, so the whole loop
        // runs under NativeCallEntry.lock.
        synchronized (NativeCallEntry.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so encoded needs an even number of ints and length must
            // not exceed twice that number.
            char[] out = new char[encoded.length << 1];
            // The keys are cloned so that reverseKeys reorders only this call's copy and roundKeys
            // stays unchanged.
            int[] keys = (int[]) roundKeys.clone();
            NativeCallEntry.index = 0;
            while (NativeCallEntry.index < encoded.length) {
                block[0] = (char) (encoded[NativeCallEntry.index] >> 16);
                block[1] = (char) encoded[NativeCallEntry.index];
                block[2] = (char) (encoded[NativeCallEntry.index + 1] >> 16);
                block[3] = (char) encoded[NativeCallEntry.index + 1];
                NativeCallEntry.count = (block[0] << 16) + block[1];
                NativeCallEntry.value = (block[2] << 16) + block[3];
                NativeCallEntry.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each of the 16 rounds XORs the left half with keys[round], mixes it through
                    // roundFunction into the right half, then swaps the halves.
                    NativeCallEntry.value = NativeCallEntry.roundFunction(NativeCallEntry.count ^= keys[round]) ^ NativeCallEntry.value;
                    int swap = NativeCallEntry.count;
                    NativeCallEntry.count = NativeCallEntry.value;
                    NativeCallEntry.value = swap;
                }
                // Undoes the final swap and whitens the halves with keys[16] and keys[17], so at
                // least 18 keys are required.
                int last = NativeCallEntry.count;
                NativeCallEntry.count = NativeCallEntry.value;
                NativeCallEntry.value = last;
                NativeCallEntry.value = last ^ keys[16];
                NativeCallEntry.count ^= keys[17];
                int left = NativeCallEntry.count;
                int right = NativeCallEntry.value;
                block[0] = (char) (NativeCallEntry.count >>> 16);
                block[1] = (char) NativeCallEntry.count;
                block[2] = (char) (NativeCallEntry.value >>> 16);
                block[3] = (char) NativeCallEntry.value;
                NativeCallEntry.reverseKeys(keys);
                // The int index times two gives the char position, so ints 2 and 3 fill chars 4
                // through 7.
                out[NativeCallEntry.index << 1] = block[0];
                out[(NativeCallEntry.index << 1) + 1] = block[1];
                out[(NativeCallEntry.index << 1) + 2] = block[2];
                out[(NativeCallEntry.index << 1) + 3] = block[3];
                NativeCallEntry.index += 2;
            }
            // Trimming to length discards padding from the last block.
            result = new String(out, 0, length);
        }
        return result;
    }
}
