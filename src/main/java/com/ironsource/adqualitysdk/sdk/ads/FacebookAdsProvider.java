/*
 * Supplies the com.facebook.ads SDK's identity to the ad quality layer. getSdkClass returns
 * AdSettings.class, while the name, tag, both credential fields and the InterstitialAdapter's
 * label come from the private decode routine and are interned. The static branchSeed and
 * branchState counters are shared by every method and every instance, and each call advances one
 * of them by a fixed step modulo 128 and reads its parity. decode holds InstanceLock.lock because
 * its loop cursor is the shared InstanceLock.index.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import com.facebook.ads.AdSettings;

public final class FacebookAdsProvider implements AdProvider {
    /**
     * The getters update these two counters alternately, and each stored value stays in 0..127
     * because it is a sum taken modulo 128.
     */
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * decode copies its source characters from this table by offset and length.
     */
    private static char[] charTable = {};

    @Override
    public final String getSdkName() {
        // Reads branchState and writes branchSeed. With branchState at 0 the step is 91, whose odd
        // parity picks the second branch, but both branches decode with identical arguments.
        int step = branchState + 91;
        branchSeed = step % 128;
        return ((step % 2 == 0 ? 5 : 25) != 25
                ? decode(new int[]{}, true,
                "")
                : decode(new int[]{}, true,
                ""))
                .intern();
    }

    @Override
    public final Class getSdkClass() {
        // The returned class literal names the SDK type directly, so running this method needs
        // com.facebook.ads on the classpath.
        int step = branchSeed + 49;
        branchState = step % 128;
        Class<AdSettings> sdkClass;
        if ((step % 2 != 0 ? 91 : 24) != 24) {
            sdkClass = AdSettings.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = AdSettings.class;
        }
        return sdkClass;
    }

    @Override
    public final AdNetworkConfig.ConfigEntry getCredentials() {
        // The first credential field is decoded without reversal and the second with reversal, and
        // interning makes equal results share one instance.
        AdNetworkConfig.ConfigEntry configEntry = new AdNetworkConfig.ConfigEntry(decode(new int[]{}, false,
                "").intern(),
                decode(new int[]{}, true, "").intern());
        int step = branchSeed + 23;
        branchState = step % 128;
        int parity = step % 2;
        return configEntry;
    }

    @Override
    public final AdLoader createAdapter(AdQualityHelper adQualityHelper) {
        // The adapter and its decoded label are built before the counter update, so the label is
        // decoded once whichever branch follows.
        InterstitialAdapter interstitialAdapter = new InterstitialAdapter(decode(new int[]{}, false, "").intern(), adQualityHelper);
        int step = branchSeed + 37;
        branchState = step % 128;
        if ((step % 2 != 0 ? 63 : 35) != 35) {
            try {
                int length = ((Object[]) null).length;
                return interstitialAdapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return interstitialAdapter;
    }

    @Override
    public final String getTagName() {
        int step = branchState + 117;
        branchSeed = step % 128;
        int parity = step % 2;
        String tagName = decode(new int[]{}, false, "").intern();
        // The second update reads branchState again rather than the branchSeed just written, so
        // the first value is simply overwritten.
        int nextStep = branchState + 5;
        branchSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 40 : 30) != 30) {
            try {
                int length = ((Object[]) null).length;
                return tagName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return tagName;
    }

    // Decodes a slice of the character table, then applies the optional rotation, reversal and shift.
    private static String decode(int[] params, boolean reverse, String flags) {
        try {
            byte[] flagBytes = (byte[]) (flags != null ? flags.getBytes("") : flags);
            String result;
            // Every loop uses the shared InstanceLock.index as its cursor, so the whole decode
            // must run under InstanceLock.lock or concurrent calls would move each other's
            // position.
            synchronized (InstanceLock.lock) {
                // params holds offset, length, shift and rotation in that order, and offset plus
                // length must lie within charTable for the copy.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    InstanceLock.index = 0;
                    char previous = '\0';
                    while (InstanceLock.index < length) {
                        // Each output character is twice the source character, plus one when the
                        // selector byte is 1, minus the previous output. For example, sources 3
                        // and 5 with bytes 1 and 0 give 7, then 10 - 7 = 3. flagBytes therefore
                        // needs at least length entries.
                        if (flagBytes[InstanceLock.index] == 1) {
                            decoded[InstanceLock.index] = (char) ((chars[InstanceLock.index] << 1) + 1 - previous);
                        } else {
                            decoded[InstanceLock.index] = (char) ((chars[InstanceLock.index] << 1) - previous);
                        }
                        previous = decoded[InstanceLock.index];
                        InstanceLock.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after the rotation, so swapping the order of these steps would
                // change the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    InstanceLock.index = 0;
                    while (InstanceLock.index < length) {
                        reversed[InstanceLock.index] = chars[length - InstanceLock.index - 1];
                        InstanceLock.index++;
                    }
                    chars = reversed;
                }
                // The shift is subtracted from every character last, and a shift of 0 or less
                // leaves the characters unchanged.
                if (shift > 0) {
                    InstanceLock.index = 0;
                    while (InstanceLock.index < length) {
                        chars[InstanceLock.index] = (char) (chars[InstanceLock.index] - params[2]);
                        InstanceLock.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
