/*
 * Supplies the com.fyber FairBid SDK's identity. getSdkClass returns FairBid.class, while the
 * name, tag, credential pair and BannerAdapter label are decrypted by the private decode routine
 * and interned. Each decode call gets an output length built from a constant plus an Android
 * framework call, and that length trims the decrypted buffer to the real string. The static
 * branchSeed and branchState counters are shared by all methods and instances and are kept below
 * 128. decode holds NativeCallEntry.lock because its cipher state lives in shared NativeCallEntry
 * fields.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

public final class FairBidProvider implements AdProvider {
    private static int branchSeed = 1;
    private static int branchState;
    private static int[] roundKeys = {};

    @Override
    public final String getSdkName() {
        int step = branchSeed + 5;
        branchState = step % 128;
        int parity = step % 2;
        // View.resolveSize(0, 0) returns the size 0 for an unspecified measure spec, so the name
        // is decoded to 17 characters.
        String sdkName = decode(new int[]{}, View.resolveSize(0, 0) + 17).intern();
        int nextStep = branchState + 49;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchSeed + 107;
        branchState = step % 128;
        int parity = step % 2;
        Class<FairBid> sdkClass = FairBid.class;
        int nextStep = branchState + 19;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return sdkClass;
    }

    @Override
    public final AdNetworkConfig.ConfigEntry getCredentials() {
        // Both credential fields decode with the same round keys and differ only in their data and
        // length. The second field is 3 characters when resolveSizeAndState returns 0.
        AdNetworkConfig.ConfigEntry configEntry = new AdNetworkConfig.ConfigEntry(decode(new int[]{},
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18).intern(),
                decode(new int[]{}, 3 - View.resolveSizeAndState(0, 0, 0)).intern());
        int step = branchState + 33;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((FairBidProvider) null).baseHashCode();
                return configEntry;
            } catch (Throwable e) {
                throw e;
            }
        }
        return configEntry;
    }

    @Override
    public final AdLoader createAdapter(AdQualityHelper adQualityHelper) {
        // TextUtils.getCapsMode returns no mode bits for an empty request mask, which leaves a
        // 7-character label.
        BannerAdapter bannerAdapter = new BannerAdapter(decode(new int[]{},
                TextUtils.getCapsMode("", 0, 0) + 7).intern(), adQualityHelper);
        int step = branchSeed + 1;
        branchState = step % 128;
        if ((step % 2 != 0 ? 5 : 83) != 83) {
            try {
                int crash = 6 / 0;
                return bannerAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bannerAdapter;
    }

    @Override
    public final String getTagName() {
        int step = branchSeed + 55;
        branchState = step % 128;
        int parity = step % 2;
        // KeyEvent.keyCodeFromString finds no key name in an empty string and yields the unknown
        // code 0, giving a 7-character tag.
        String tagName = decode(new int[]{}, KeyEvent.keyCodeFromString("") + 7)
                .intern();
        int nextStep = branchState + 63;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 6 : 71) != 71) {
            try {
                ((FairBidProvider) null).baseHashCode();
                return tagName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tagName;
    }

    // Decrypts blocks of two ints with a 16-round Feistel cipher keyed by the round keys.
    private static String decode(int[] encoded, int length) {
        String result;
        // The cursor and both cipher halves are static fields of NativeCallEntry, so the lock must
        // cover the whole loop.
        synchronized (NativeCallEntry.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so n ints give 2n chars. encoded needs an even count
            // because each pass reads two ints, and length must not exceed 2n.
            char[] out = new char[encoded.length << 1];
            // The keys are cloned because reverseKeys reorders the array it is given, and the
            // clone keeps roundKeys itself unchanged between calls.
            int[] keys = (int[]) roundKeys.clone();
            NativeCallEntry.index = 0;
            while (NativeCallEntry.index < encoded.length) {
                // The two ints are split into four 16-bit chars and rejoined as the left and right
                // halves. Because char is unsigned, the low parts add in without sign extension.
                block[0] = (char) (encoded[NativeCallEntry.index] >> 16);
                block[1] = (char) encoded[NativeCallEntry.index];
                block[2] = (char) (encoded[NativeCallEntry.index + 1] >> 16);
                block[3] = (char) encoded[NativeCallEntry.index + 1];
                NativeCallEntry.count = (block[0] << 16) + block[1];
                NativeCallEntry.value = (block[2] << 16) + block[3];
                NativeCallEntry.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with the next key, feeds it through
                    // roundFunction into the right half, and swaps the halves, using keys[0]
                    // through keys[15] in order.
                    NativeCallEntry.value = NativeCallEntry.roundFunction(NativeCallEntry.count ^= keys[round]) ^ NativeCallEntry.value;
                    int swap = NativeCallEntry.count;
                    NativeCallEntry.count = NativeCallEntry.value;
                    NativeCallEntry.value = swap;
                }
                // Undoes the last swap and whitens the halves with keys[16] and keys[17], so keys
                // must hold at least 18 entries.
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
                // The output position is twice the int index, so the pair at ints 2 and 3 fills
                // chars 4 through 7.
                out[NativeCallEntry.index << 1] = block[0];
                out[(NativeCallEntry.index << 1) + 1] = block[1];
                out[(NativeCallEntry.index << 1) + 2] = block[2];
                out[(NativeCallEntry.index << 1) + 3] = block[3];
                NativeCallEntry.index += 2;
            }
            // Trimming to length drops the padding left in the final block.
            result = new String(out, 0, length);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
