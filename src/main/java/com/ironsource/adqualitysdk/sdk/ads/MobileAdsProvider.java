/*
 * Supplies the com.google.android.gms.ads MobileAds SDK's identity. getSdkClass returns
 * MobileAds.class, while the name, tag, credentials and adapter labels are deciphered by the
 * private decode routine using the four static key characters. createAdapter chooses between a
 * FallbackNetworkAdapter and a NetworkAdapter from the result of useFallbackAdapter, which
 * consults Prode.isEnabled and probes for a class by its decoded name. The static branchSeed and
 * branchState counters are shared across methods and instances and are kept below 128. decode
 * holds Preferences.lock because its cursor is the shared Preferences.index.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.view.ViewConfiguration;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsProvider implements AdProvider {
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * decode's mixing terms use these characters: key2 and key3 adjust the second character of
     * each pair, and key0 and key1 adjust the first.
     */
    private static char key2 = '\uf8df';
    private static char key0 = '\u47cb';
    private static char key3 = '\uac4f';
    private static char key1 = '\uac44';

    @Override
    public final String getSdkName() {
        int step = branchSeed + 21;
        branchState = step % 128;
        int parity = step % 2;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction adds -1, 0 or 1 to 35, so a positive friction gives a
        // 36-character name.
        String sdkName = decode("",
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 35).intern();
        int nextStep = branchSeed + 3;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return sdkName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchSeed + 103;
        branchState = step % 128;
        int parity = step % 2;
        int nextStep = branchSeed + 67;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return MobileAds.class;
    }

    @Override
    public final AdNetworkConfig.ConfigEntry getCredentials() {
        // Color.rgb(0, 0, 0) packs opaque black as -16777216, so the first field is 16 characters.
        // The second field is 3 characters plus the fling velocity's upper bits.
        AdNetworkConfig.ConfigEntry configEntry = new AdNetworkConfig.ConfigEntry(decode("",
                Color.rgb(0, 0, 0) + 16777232).intern(),
                decode("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3).intern());
        int step = branchSeed + 49;
        branchState = step % 128;
        if ((step % 2 != 0 ? 48 : 79) != 79) {
            try {
                ((MobileAdsProvider) null).baseHashCode();
                return configEntry;
            } catch (Throwable e) {
                throw e;
            }
        }
        return configEntry;
    }

    @Override
    public final AdLoader createAdapter(AdQualityHelper adQualityHelper) {
        int step = branchSeed + 39;
        branchState = step % 128;
        int parity = step % 2;
        // The fallback adapter is returned at once, so the second counter update is skipped on
        // that path.
        if (useFallbackAdapter()) {
            return new NetworkAdapter.FallbackNetworkAdapter(decode("",
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 5).intern(), adQualityHelper);
        }
        // Color.alpha(0) is 0, so this label is 5 characters, the same as the fallback's label
        // when the long press timeout fits in 16 bits.
        NetworkAdapter adapter = new NetworkAdapter(decode("", Color.alpha(0) + 5).intern(), adQualityHelper);
        int nextStep = branchSeed + 43;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 22 : 6) != 6) {
            try {
                ((MobileAdsProvider) null).baseHashCode();
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapter;
    }

    /**
     * When Prode.isEnabled() is false, Class.forName probes for the class named by the decoded
     * string, and a successful load returns true. Any throwable from the probe, such as
     * ClassNotFoundException, is caught and yields false.
     */
    private static boolean useFallbackAdapter() {
        int step = branchSeed + 83;
        branchState = step % 128;
        int parity = step % 2;
        try {
            if (parity != 0) {
                boolean enabled = Prode.isEnabled();
                int crash = 47 / 0;
                if (!enabled) {
                    Class.forName(decode("",
                            38 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
                    return true;
                }
            } else if ((Prode.isEnabled() ? 44 : 18) == 18) {
                Class.forName(decode("",
                        38 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
        // Reached when Prode is enabled, and the answer is true only for an odd nextStep. For
        // example, branchState 0 gives 29, which returns true.
        int nextStep = branchState + 29;
        branchSeed = nextStep % 128;
        return (nextStep % 2 == 0 ? 79 : 43) == 43;
    }

    @Override
    public final String getTagName() {
        int step = branchSeed + 39;
        branchState = step % 128;
        int parity = step % 2;
        // Shifting the thread id right by 22 gives 0 for any id below 4194304, which yields a
        // 5-character tag.
        String tagName = decode("", 5 - (android.os.Process.myTid() >> 22)).intern();
        int nextStep = branchSeed + 101;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return tagName;
    }

    // Decrypts the text in pairs of characters with a 16-round TEA-style cipher.
    private static String decode(String encoded, int length) {
        // Characters are taken in pairs, so the encoded text must have even length. The output
        // buffer matches its size, and length then trims the result.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        synchronized (Preferences.lock) {
            char[] out = new char[chars.length];
            Preferences.index = 0;
            char[] pair = new char[2];
            while (Preferences.index < chars.length) {
                pair[0] = chars[Preferences.index];
                pair[1] = chars[Preferences.index + 1];
                // sum starts at 58224 and drops by 40503 each round, and only the low 16 bits of
                // each mixed result survive the char assignment.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round subtracts from the second char the XOR of the first char plus
                    // sum, the first shifted left 4 plus key2, and the first shifted right 5 plus
                    // key3. It then does the same to the first char using the new second char with
                    // key0 and key1.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2 ^ (pair[0] >>> 5) + key3;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key0 ^ (pair[1] >>> 5) + key1;
                    sum -= 40503;
                }
                out[Preferences.index] = pair[0];
                out[Preferences.index + 1] = pair[1];
                Preferences.index += 2;
            }
            // length cuts the deciphered buffer down to the real string, dropping any padding char
            // in the last pair.
            result = new String(out, 0, length);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
