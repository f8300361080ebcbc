/*
 * Keeps one shared instance per distinct string: the first value seen is stored and returned for
 * every later equal string.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.HashMap;
import java.util.Map;

public final class Encoder {

    private static Map<String, String> encoded = new HashMap<>();

    public static String intern(String value) {
        final String p = encoded.get(value);
        if (p == null) {
            encoded.put(value, value);
            return value;
        }
        return p;
    }

}
