package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.interactiveads.out.InteractiveAdsListener;
import com.mintegral.msdk.MIntegralSDK;

public final class NetworkAdapters {
    public static final class MBridgeAdapter implements AdProvider {
        private static int branchSeed = 1;
        private static int branchState;
        private static int[] cipherKeys = {2107506679, 1279502405, -1023631927, -1560975554, -352286092, 676450392,
                798049324, -1744221255, 2021955092, 2014585534, 1589085869, 1805358327, 877694879, -237210970,
                235834502, 456608833, 2147135606, 1015227895};

        @Override
        public final String getSdkName() {
            int step = branchSeed + 105;
            branchState = step % 128;
            String sdkName = ((step % 2 != 0 ? 21 : 22) != 21
                    ? decodeString(new int[]{816010655, 253766685, 830849831, -455251452, -1587624316, -155645575,
                    -1608858574, 431938737, 525797972, 1283726133, -117079531, 609502846, -71051822, 2114377808},
                    TextUtils.lastIndexOf("", '0', 0, 0) + 28)
                    : decodeString(new int[]{816010655, 253766685, 830849831, -455251452, -1587624316, -155645575,
                    -1608858574, 431938737, 525797972, 1283726133, -117079531, 609502846, -71051822, 2114377808},
                    TextUtils.lastIndexOf("", '\u0002', 1, 0) + 8)).intern();
            int nextStep = branchState + 71;
            branchSeed = nextStep % 128;
            int parity = nextStep % 2;
            return sdkName;
        }

        @Override
        public final Class getSdkClass() {
            int step = branchSeed + 5;
            branchState = step % 128;
            Class<MBridgeSDK> cls;
            if ((step % 2 != 0 ? 63 : 6) != 63) {
                cls = MBridgeSDK.class;
            } else {
                cls = MBridgeSDK.class;
                try {
                    ((MBridgeAdapter) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return cls;
        }

        @Override
        public final AdapterInfo.ConfigPair getCredentials() {
            AdapterInfo.ConfigPair configPair = new AdapterInfo.ConfigPair(decodeString(new int[]{1144785412,
                    -526389716, 182100414, 718362451, -1050540061, 456624332, -753930542, 235573564, -717121609,
                    -376672460}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20).intern(),
                    decodeString(new int[]{618464356, 910783656}, (ViewConfiguration.getPressedStateDuration() >> 16) + 3)
                            .intern());
            int step = branchSeed + 33;
            branchState = step % 128;
            if ((step % 2 != 0 ? 76 : 53) != 53) {
                try {
                    int trap = 1 / 0;
                    return configPair;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return configPair;
        }

        @Override
        public final AdapterInstance createAdapter(AdRequest adRequest) {
            int step = branchState + 95;
            branchSeed = step % 128;
            int marker = step % 2 == 0 ? 71 : 92;
            int zero = 0;
            fallback: {
                if (marker != 71) {
                    if (!isAvailable()) {
                        break fallback;
                    }
                } else {
                    boolean isAvailable = isAvailable();
                    try {
                        int trap = 36 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!isAvailable) {
                        break fallback;
                    }
                }
                return new AdFactories.BannerFactory(decodeString(new int[]{908308031, 223611094, 1439909469,
                        -467482717, -121654179, 1438675707},
                        9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(), adRequest);
            }
            AdFactories.InterstitialFactory interstitialFactory = new AdFactories.InterstitialFactory(
                    decodeString(new int[]{908308031, 223611094, 1439909469, -467482717, -121654179, 1438675707},
                            9 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), adRequest);
            int nextStep = branchSeed + 87;
            branchState = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                return interstitialFactory;
            }
            try {
                int length = ((Object[]) null).length;
                return interstitialFactory;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public final String getTagName() {
            int step = branchState + 85;
            branchSeed = step % 128;
            return ((step % 2 == 0 ? 1 : 0) != 1
                    ? decodeString(new int[]{908308031, 223611094, 1439909469, -467482717, -121654179, 1438675707},
                    9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))
                    : decodeString(new int[]{908308031, 223611094, 1439909469, -467482717, -121654179, 1438675707},
                    48 >>> (ViewConfiguration.getKeyRepeatTimeout() >>> 0))).intern();
        }

        private static boolean isAvailable() {
            byName: {
                int zero;
                try {
                    zero = 0;
                    if ((Prode.isEnabled() ? 0 : 1) == 0) {
                        break byName;
                    }
                    Class.forName(decodeString(new int[]{816010655, 253766685, 830849831, -455251452, -1587624316,
                            -155645575, -1608858574, 431938737, -115820928, -1421400161, -1453810252, 351373293,
                            -974274466, 2128057514, 949588255, 136769882, 13256920, 2001288830, 226103001,
                            -491198157, -4728779, 1013971823, 1938899869, -108806181, 694383266, -1127931420,
                            -373398675, 1977866452, -114129250, -1602005715}, 58 - View.getDefaultSize(0, 0)).intern());
                } catch (Throwable th) {
                    return false;
                }
                int step = branchSeed + 23;
                branchState = step % 128;
                if ((step % 2 != 0 ? 1 : zero) != 1) {
                    return true;
                }
                try {
                    int length = ((Object[]) null).length;
                    return true;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int step = branchSeed + 81;
            branchState = step % 128;
            int parity = step % 2;
            // Referencing the class directly fails when the listener is not on the classpath
            try {
                if (parity != 0) {
                    Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
                    return true;
                }
                Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
                return true;
            } catch (Throwable th) {
            }
            return false;
        }

        // Decodes an obfuscated string with the block cipher keyed by cipherKeys
        private static String decodeString(int[] encoded, int length) {
            String decoded;
            synchronized (ByteCipher.lock) {
                char[] block = new char[4];
                char[] output = new char[encoded.length << 1];
                int[] keys = (int[]) cipherKeys.clone();
                ByteCipher.counterB = 0;
                while (ByteCipher.counterB < encoded.length) {
                    block[0] = (char) (encoded[ByteCipher.counterB] >> 16);
                    block[1] = (char) encoded[ByteCipher.counterB];
                    block[2] = (char) (encoded[ByteCipher.counterB + 1] >> 16);
                    block[3] = (char) encoded[ByteCipher.counterB + 1];
                    ByteCipher.blockLeft = (block[0] << 16) + block[1];
                    ByteCipher.blockRight = (block[2] << 16) + block[3];
                    ByteCipher.permuteKeys(keys);
                    for (int round = 0; round < 16; round++) {
                        ByteCipher.blockRight = ByteCipher.roundFunction(ByteCipher.blockLeft ^= keys[round])
                                ^ ByteCipher.blockRight;
                        int swap = ByteCipher.blockLeft;
                        ByteCipher.blockLeft = ByteCipher.blockRight;
                        ByteCipher.blockRight = swap;
                    }
                    int swap = ByteCipher.blockLeft;
                    ByteCipher.blockLeft = ByteCipher.blockRight;
                    ByteCipher.blockRight = swap;
                    ByteCipher.blockRight = swap ^ keys[16];
                    ByteCipher.blockLeft ^= keys[17];
                    int left = ByteCipher.blockLeft;
                    int right = ByteCipher.blockRight;
                    block[0] = (char) (ByteCipher.blockLeft >>> 16);
                    block[1] = (char) ByteCipher.blockLeft;
                    block[2] = (char) (ByteCipher.blockRight >>> 16);
                    block[3] = (char) ByteCipher.blockRight;
                    ByteCipher.permuteKeys(keys);
                    output[ByteCipher.counterB << 1] = block[0];
                    output[(ByteCipher.counterB << 1) + 1] = block[1];
                    output[(ByteCipher.counterB << 1) + 2] = block[2];
                    output[(ByteCipher.counterB << 1) + 3] = block[3];
                    ByteCipher.counterB += 2;
                }
                decoded = new String(output, 0, length);
            }
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class MIntegralAdapter implements AdProvider {
        private static int branchState;
        private static int branchSeed = 1;
        private static int[] cipherKeys = {-148840656, 920830113, -125212315, -1423153345, 1601104660, -1068297249,
                1179956494, -2026442552, -1247807914, 1797878173, -420748745, 2024240032, 1033819989, 1518794006,
                1912872338, -1460783892, -424022885, 1230132014};

        @Override
        public final String getSdkName() {
            int step = branchState + 33;
            branchSeed = step % 128;
            return ((step % 2 == 0 ? 0 : 1) != 0
                    ? decodeString(new int[]{1108847200, 758343612, 249341322, -576099142, -840691900, -967408796,
                    622243231, -1134374897, -802586225, -1621419744, 1788088733, 1301148295, 612949262, -925102112,
                    291770470, 370214125}, Color.alpha(0) + 31)
                    : decodeString(new int[]{1108847200, 758343612, 249341322, -576099142, -840691900, -967408796,
                    622243231, -1134374897, -802586225, -1621419744, 1788088733, 1301148295, 612949262, -925102112,
                    291770470, 370214125}, 118 >> Color.alpha(0))).intern();
        }

        @Override
        public final Class getSdkClass() {
            int step = branchState + 63;
            branchSeed = step % 128;
            int parity = step % 2;
            Class<MIntegralSDK> cls = MIntegralSDK.class;
            int nextStep = branchSeed + 125;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return cls;
        }

        @Override
        public final AdapterInfo.ConfigPair getCredentials() {
            AdapterInfo.ConfigPair configPair = new AdapterInfo.ConfigPair(decodeString(new int[]{656948647,
                    -257965541, -1709755814, -2065041132, 489503421, 1311765114, -471666653, 335773772, 612949262,
                    -925102112}, 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(),
                    decodeString(new int[]{-1503440288, -862251024}, Color.rgb(0, 0, 0) + 16777219).intern());
            int step = branchState + 79;
            branchSeed = step % 128;
            int parity = step % 2;
            return configPair;
        }

        @Override
        public final AdapterInstance createAdapter(AdRequest adRequest) {
            int step = branchState + 125;
            branchSeed = step % 128;
            fallback: {
                if ((step % 2 == 0 ? 87 : 3) != 87) {
                    if (!isAvailable()) {
                        break fallback;
                    }
                } else {
                    boolean isAvailable = isAvailable();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!isAvailable) {
                        break fallback;
                    }
                }
                AdFactories.RewardedFactory rewardedFactory = new AdFactories.RewardedFactory(decodeString(
                        new int[]{249341322, -576099142, -840691900, -967408796, 1445612958, -941436627},
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9).intern(), adRequest);
                int nextStep = branchSeed + 35;
                branchState = nextStep % 128;
                int parity = nextStep % 2;
                return rewardedFactory;
            }
            return new AdFactories.NativeFactory(decodeString(new int[]{249341322, -576099142, -840691900,
                    -967408796, 1445612958, -941436627}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9).intern(),
                    adRequest);
        }

        @Override
        public final String getTagName() {
            int step = branchSeed + 47;
            branchState = step % 128;
            int parity = step % 2;
            int[] encoded = {249341322, -576099142, -840691900, -967408796, 1445612958, -941436627};
            float length = PointF.length(0.0F, 0.0F);
            String tagName = decodeString(encoded, 9 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
            int nextStep = branchSeed + 43;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return tagName;
            }
            try {
                int trapLength = ((Object[]) null).length;
                return tagName;
            } catch (Throwable th) {
                throw th;
            }
        }

        private static boolean isAvailable() {
            int step = branchSeed + 15;
            branchState = step % 128;
            int parity = step % 2;
            try {
                if ((Prode.isEnabled() ? 0 : 1) == 1) {
                    Class.forName(decodeString(new int[]{1108847200, 758343612, 249341322, -576099142, -840691900,
                            -967408796, 622243231, -1134374897, 516611929, 726707805, 1270582275, -1875207125,
                            410679515, -2098530348, -184549837, 2114684031, -1843347871, -442025940, -250077815,
                            2001710417, -635428544, -887978858, -342254236, 82947982, 1440359449, -501308974,
                            2061993670, -700479759, 1561078044, 1170380837}, -16777156 - Color.rgb(0, 0, 0)).intern());
                    return true;
                }
                // Referencing the class directly fails when the listener is not on the classpath
                Class<com.mintegral.msdk.interactiveads.out.InteractiveAdsListener> listenerClass = com.mintegral.msdk.interactiveads.out.InteractiveAdsListener.class;
            } catch (Throwable th) {
                return false;
            }
            int nextStep = branchSeed + 33;
            branchState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 45 : 57) != 45) {
                return true;
            }
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        }

        // Decodes an obfuscated string with the block cipher keyed by cipherKeys
        private static String decodeString(int[] encoded, int length) {
            String decoded;
            synchronized (ByteCipher.lock) {
                char[] block = new char[4];
                char[] output = new char[encoded.length << 1];
                int[] keys = (int[]) cipherKeys.clone();
                ByteCipher.counterB = 0;
                while (ByteCipher.counterB < encoded.length) {
                    block[0] = (char) (encoded[ByteCipher.counterB] >> 16);
                    block[1] = (char) encoded[ByteCipher.counterB];
                    block[2] = (char) (encoded[ByteCipher.counterB + 1] >> 16);
                    block[3] = (char) encoded[ByteCipher.counterB + 1];
                    ByteCipher.blockLeft = (block[0] << 16) + block[1];
                    ByteCipher.blockRight = (block[2] << 16) + block[3];
                    ByteCipher.permuteKeys(keys);
                    for (int round = 0; round < 16; round++) {
                        ByteCipher.blockRight = ByteCipher.roundFunction(ByteCipher.blockLeft ^= keys[round])
                                ^ ByteCipher.blockRight;
                        int swap = ByteCipher.blockLeft;
                        ByteCipher.blockLeft = ByteCipher.blockRight;
                        ByteCipher.blockRight = swap;
                    }
                    int swap = ByteCipher.blockLeft;
                    ByteCipher.blockLeft = ByteCipher.blockRight;
                    ByteCipher.blockRight = swap;
                    ByteCipher.blockRight = swap ^ keys[16];
                    ByteCipher.blockLeft ^= keys[17];
                    int left = ByteCipher.blockLeft;
                    int right = ByteCipher.blockRight;
                    block[0] = (char) (ByteCipher.blockLeft >>> 16);
                    block[1] = (char) ByteCipher.blockLeft;
                    block[2] = (char) (ByteCipher.blockRight >>> 16);
                    block[3] = (char) ByteCipher.blockRight;
                    ByteCipher.permuteKeys(keys);
                    output[ByteCipher.counterB << 1] = block[0];
                    output[(ByteCipher.counterB << 1) + 1] = block[1];
                    output[(ByteCipher.counterB << 1) + 2] = block[2];
                    output[(ByteCipher.counterB << 1) + 3] = block[3];
                    ByteCipher.counterB += 2;
                }
                decoded = new String(output, 0, length);
            }
            return decoded;
        }
    }
}
