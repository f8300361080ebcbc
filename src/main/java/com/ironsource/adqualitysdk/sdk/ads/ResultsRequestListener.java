/*
 * Answers session callback events for the controller. When the event name equals a fixed string
 * produced by decryptString, it returns the controller's current results JSON; any other name gets
 * null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;

import org.json.JSONObject;

final class ResultsRequestListener implements IEventListener {
    /**
     * Xored into every char by decryptString.
     */
    private static long seedValue = 8506741686404103434L;
    private AdController controller;

    ResultsRequestListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public JSONObject onEvent(String name, JSONObject json) {
        if (name.equals(decryptString("", 26627 - TextUtils.getOffsetBefore("", 0)).intern())) {
            return this.controller.getResultsJson();
        }
        return null;
    }

    // Decodes an obfuscated string by xor-ing each character with its index and the seed.
    private static String decryptString(String text, int key) {
        String result;

        // Each output char is the input char xored with index times key and with the seed, keeping
        // the low 16 bits.
        char[] tmpChars = text != null ? text.toCharArray() : null;

        // The key and index live in shared static state, so the lock serializes callers.
        synchronized (DecodeState2.lock) {
            DecodeState2.refCount = key;
            char[] tmpCharsLocal = new char[tmpChars.length];

            DecodeState2.lastIndex = 0;
            while (DecodeState2.lastIndex < tmpChars.length) {
                tmpCharsLocal[DecodeState2.lastIndex] = (char) (int) (tmpChars[DecodeState2.lastIndex] ^
                        DecodeState2.lastIndex * DecodeState2.refCount ^ seedValue);
                DecodeState2.lastIndex += 1;
            }

            result = new String(tmpCharsLocal);
        }

        return result;
    }
}
