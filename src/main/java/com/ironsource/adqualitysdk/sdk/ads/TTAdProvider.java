/*
 * Implements AdProvider for the TTAdSdk SDK, supplying a name, the SDK class, a credential pair, a
 * tag name and a TTAdDetector built for a request. Each method advances the static counters
 * counter and lastCounter modulo 128, and some branch on parity into a throwing path. Text comes
 * from decode, which XORs each char with index times a step and with the static key. That method
 * locks XorState.lock because the same state fields are used by AppLovinProvider's decode.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class TTAdProvider implements AdProvider {
    private static int counter;
    private static int lastCounter = 1;
    private static long key = 850057703490093843L;

    @Override
    public final String getSdkName() {
        int next = lastCounter + 99;
        counter = next % 128;
        // With lastCounter = 1, next is 100, which is even, so the first step expression is used.
        // counter becomes 100.
        String name = decode("", next % 2 == 0
                ? TextUtils.lastIndexOf("", '0') + 60318
                : 60318 >>> TextUtils.lastIndexOf("", 'X')).intern();
        // lastCounter is derived from the counter value just set, giving (100 + 51) % 128 = 23 in
        // the example above.
        lastCounter = (counter + 51) % 128;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = counter + 67;
        lastCounter = next % 128;
        Class<TTAdSdk> sdkClass;
        // Both branches select the same class; only an even next enters the throwing path.
        if (next % 2 != 0) {
            sdkClass = TTAdSdk.class;
        } else {
            sdkClass = TTAdSdk.class;
            // This path always throws
            try {
                int trap = 56 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdapterInfo.ConfigPair getCredentials() {
        AdapterInfo.ConfigPair configPair = new AdapterInfo.ConfigPair(decode("", 37096 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), decode("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 6101).intern());
        int next = counter + 15;
        lastCounter = next % 128;
        if (next % 2 != 0) {
            return configPair;
        }
        // This path always throws
        try {
            int length = ((Object[]) null).length;
            return configPair;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final AdapterInstance createAdapter(AdRequest request) {
        TTAdDetector tTAdDetector = new TTAdDetector(decode("", TextUtils.indexOf("", "") + 54539).intern(), request);
        // counter advances from lastCounter without any parity branch.
        counter = (lastCounter + 119) % 128;
        return tTAdDetector;
    }

    @Override
    public final String getTagName() {
        int next = lastCounter + 107;
        counter = next % 128;
        int searchChar;
        int start;
        // The parity picks the search char and start index. The indexOf result then offsets the
        // decode step.
        if (next % 2 == 0) {
            searchChar = 48;
            start = 0;
        } else {
            searchChar = 14;
            start = 1;
        }
        return decode("", TextUtils.indexOf("", (char) searchChar, start) + 54540).intern();
    }

    // Decodes a string by XOR with the position, the step and the key
    private static String decode(String string, int a) {
        // Uses the same XOR scheme as AppLovinProvider's decode, but with this class's own key.
        char[] arrstring = (char[]) (string != null
                ? string.toCharArray() : string);
        synchronized (XorState.lock) {
            XorState.refCount = a;
            char[] arrchar = new char[arrstring.length];
            XorState.lastIndex = 0;
            while (XorState.lastIndex < arrstring.length) {
                // key is a long, so the XOR runs in long arithmetic, and the char cast keeps the
                // low 16 bits.
                arrchar[XorState.lastIndex] = (char) (int) (arrstring[XorState.lastIndex] ^ XorState.lastIndex * XorState.refCount ^ key);
                XorState.lastIndex++;
            }
            return new String(arrchar);
        }
    }
}
