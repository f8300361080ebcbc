/*
 * Reads a package's first install and last update times through the PackageManager, returning 0
 * when the lookup fails for any reason. It also nests AppLovinProvider, an AdProvider for the
 * AppLovin SDK. That provider steps its static counters seed and state modulo 128 in each method.
 * Its text comes from decode, which XORs each char with its position times a step value and with a
 * static long key, under the XorState lock it shares with TTAdProvider.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.sdk.AppLovinSdk;

public final class PackageInstallInfo {

    private Context context;

    /**
     * This constructor leaves context null. Both lookups then fail inside their try blocks and
     * return 0.
     */
    public PackageInstallInfo() {

    }

    public PackageInstallInfo(Context context) {
        // Only the application context is kept, so an instance does not hold on to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
    }

    public final long getFirstInstallTime(String pack) {
        try {
            // Flag 0 asks for no extra package data. An unknown package throws, and the exception
            // is caught as 0.
            return context.getPackageManager().getPackageInfo(pack, 0).firstInstallTime;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public final long getLastUpdateTime(String pack) {
        try {
            return context.getPackageManager().getPackageInfo(pack, 0).lastUpdateTime;
        } catch (Throwable ignored) {
            return 0;
        }
    }

    public static final class AppLovinProvider implements AdProvider {
        private static int seed = 1;
        private static int state;
        private static long key = -5905196510550562890L;


        @Override
        public final String getSdkName() {
            // View.combineMeasuredStates(0, 0) is 0, so both branches pass a step of 48883. With
            // seed = 1, next is 126 and state becomes 126.
            int next = seed + 125;
            state = next % 128;
            return (next % 2 != 0
                    ? decode("", View.combineMeasuredStates(0, 0) + 48883)
                    : decode("", 48883 - View.combineMeasuredStates(0, 0))).intern();
        }

        @Override
        public final Class getSdkClass() {
            // Both writes give seed the same value from state, and state itself is left unchanged.
            seed = (state + 27) % 128;
            Class<AppLovinSdk> sdkClass = AppLovinSdk.class;
            seed = (state + 27) % 128;
            return sdkClass;
        }

        @Override
        public final AdapterInfo.ConfigPair getCredentials() {
            AdapterInfo.ConfigPair configPair = new AdapterInfo.ConfigPair(decode("", 1511 - Gravity.getAbsoluteGravity(0, 0)).intern(), decode("", 45307 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
            int next = state + 87;
            seed = next % 128;
            if (next % 2 != 0) {
                return configPair;
            }
            // This path always throws
            try {
                ((AppLovinProvider) null).superHashCode();
                return configPair;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public final AdapterInstance createAdapter(AdRequest request) {
            AppLovinDetector appLovinDetector = new AppLovinDetector(decode("", Color.argb(0, 0, 0, 0) + 25163).intern(), request);
            // An odd next leads into the throwing path after the detector has been built.
            int next = seed + 11;
            state = next % 128;
            if (next % 2 != 0) {
                // This path always throws
                try {
                    int length = ((Object[]) null).length;
                    return appLovinDetector;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return appLovinDetector;
        }

        @Override
        public final String getTagName() {
            int next = seed + 109;
            state = next % 128;
            // Java uses only the low five bits of an int shift count, so << 127 behaves as << 31.
            return decode("", next % 2 != 0
                    ? 9108 - (ViewConfiguration.getKeyRepeatTimeout() << 127)
                    : (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25163).intern();
        }

        // Decodes a string by XOR with the position, the step and the key
        private static String decode(String string, int a) {
            // Each output char is the input char XORed with index * a and with key. Because key is
            // a long, the expression is computed in long, and the cast keeps the low 16 bits. At
            // index 0 only key affects the char.
            char[] arrstring = (char[]) (string != null
                    ? string.toCharArray() : string);
            // XorState is shared with TTAdProvider's decode, so that class locks the same object.
            synchronized (XorState.lock) {
                XorState.refCount = a;
                char[] arrchar = new char[arrstring.length];
                XorState.lastIndex = 0;
                while (XorState.lastIndex < arrstring.length) {
                    arrchar[XorState.lastIndex] = (char) (int) (arrstring[XorState.lastIndex] ^ XorState.lastIndex * XorState.refCount ^ key);
                    XorState.lastIndex++;
                }
                return new String(arrchar);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
