/*
 * Describes one ad network integration to the SDK: it reports a name, the network's SDK entry
 * class, a pair of configuration strings and a tag, and builds an adapter instance for a request.
 * Every string it hands out comes from decodeString. Each call passes a data string, a key, a
 * start state, and a per-call shift and mask that mix constants with values read from Android
 * framework helpers. The methods also advance two static counters, branchSeed and branchState,
 * each kept below 128. Later calls read these counters back, and nothing locks them.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import jp.maio.sdk.android.MaioAds;

public final class AdColonyAdapterInfo implements AdProvider {

    /**
     * Each method reads one of these counters, adds a constant, and stores the result modulo 128
     * into a counter; branchState starts at 1 and branchSeed at 0.
     */
    private static int branchSeed;
    private static long longKey;
    /**
     * charKey, longKey and intKey are XORed into every decoded char together with the generated
     * key char.
     */
    private static char charKey = '\ufa32';
    private static int intKey;
    private static int branchState = 1;

    @Override
    public final String getSdkName() {
        // Example: with branchSeed 0 this sets branchState to 33.
        int step = branchSeed + 33;
        branchState = step % 128;
        int parity = step % 2;
        // The shift adds TextUtils.getCapsMode over an empty range to a constant, and the mask
        // adds View.getDefaultSize(0, 0) to another. The result is interned so equal names share
        // one instance.
        String sdkName = decodeString("",
                "", "\0\0\0\0", TextUtils.getCapsMode("", 0, 0) + 1477734578,
                (char) (View.getDefaultSize(0, 0) + 32231)).intern();
        int step2 = branchSeed + 61;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
        return sdkName;
    }

    @Override
    public final Class getSdkClass() {
        int step = branchSeed + 23;
        branchState = step % 128;
        int parity = step % 2;
        // The class literal refers to the imported SDK class, so that library must be present at
        // runtime when this method runs.
        Class<MaioAds> sdkClass = MaioAds.class;
        int step2 = branchState + 15;
        branchSeed = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 68 / 0;
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdapterInfo.ConfigPair getCredentials() {
        // Both config values are decoded separately. Each shift and mask subtracts a framework
        // value, shifted right by 16 or 8 bits or taken from TextUtils, from a constant.
        AdapterInfo.ConfigPair credentials = new AdapterInfo.ConfigPair(decodeString("",
                "", "\0\0\0\0", 61356053 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (char) (35762 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern(),
                decodeString("", "", "\0\0\0\0",
                -269300240 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (4171 - TextUtils.getTrimmedLength(""))).intern());
        int step = branchState + 91;
        branchSeed = step % 128;
        if ((step % 2 != 0 ? 70 : 57) != 70) {
            return credentials;
        }
        try {
            int trap = 42 / 0;
            return credentials;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final AdapterInstance createAdapter(AdRequest request) {
        // The adapter gets its decoded name plus the caller's request;
        // ImageFormat.getBitsPerPixel(0) is subtracted from the mask constant.
        AdColonyAdapterInstance adapter = new AdColonyAdapterInstance(decodeString("", "", "\0\0\0\0",
                TextUtils.indexOf("", "", 0, 0), (char) (65339 - ImageFormat.getBitsPerPixel(0))).intern(), request);
        int step = branchState + 5;
        branchSeed = step % 128;
        int parity = step % 2;
        return adapter;
    }

    @Override
    public final String getTagName() {
        int step = branchSeed + 103;
        branchState = step % 128;
        int parity = step % 2;
        int indexOf = TextUtils.indexOf("", "", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        // The mask adds the sign of TypedValue.complexToFloat(0), as 1, 0 or -1, to 65340.
        String tagName = decodeString("", "", "\0\0\0\0", indexOf,
                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 65340)).intern();
        int step2 = branchSeed + 107;
        branchState = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return tagName;
        }
        try {
            int trap = 7 / 0;
            return tagName;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Runs a keyed four-word generator over the data and XORs its output into each char.
    private static String decodeString(String data, String keyText, String stateText, int shift, char mask) {
        // Each input becomes a char array, and a null input gives a null array.
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String decoded;
        // The lock guards CipherState's shared index and current char, which the loop uses as its
        // working variables, so two decodes cannot interleave.
        synchronized (CipherState.lock) {
            // Key and state are cloned so the mask, XORed into key[0], and the shift, added to
            // state[2], change only this call's copies.
            char[] key = keyChars.clone();
            char[] state = stateChars.clone();
            key[0] = (char) (mask ^ key[0]);
            state[2] += (char) shift;
            int length = dataChars.length;
            char[] resultChars = new char[length];
            CipherState.intValue = 0;
            while (CipherState.intValue < length) {
                // For position i, the state word at (i+2)%4 feeds the generator and slot (i+3)%4
                // is rewritten; for example, i = 0 reads state[2] and updates key[3] and state[3].
                int stateIndex = (CipherState.intValue + 2) % 4;
                int keyIndex = (CipherState.intValue + 3) % 4;
                // The new key char is (key[i%4] * 32718 + state) mod 65535. The carry from the
                // rewritten key slot becomes the next state word.
                CipherState.currentChar = (char) ((key[CipherState.intValue % 4] * 32718 + state[stateIndex]) % 65535);
                state[keyIndex] = (char) ((key[keyIndex] * 32718 + state[stateIndex]) / 65535);
                key[keyIndex] = CipherState.currentChar;
                int position = CipherState.intValue;
                char dataChar = dataChars[CipherState.intValue];
                // The output char is the fresh key char XOR the input char XOR the three static
                // keys, so the result has the same length as data.
                resultChars[position] = (char) (int) (key[keyIndex] ^ dataChar ^ longKey ^ intKey ^ charKey);
                CipherState.intValue++;
            }
            decoded = new String(resultChars);
        }
        return decoded;
    }
}
