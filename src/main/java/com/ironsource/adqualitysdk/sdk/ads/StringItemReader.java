/*
 * Reads array element i through optString and returns the shared instance that Encoder keeps for
 * that string.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONArray;

final class StringItemReader implements JsonUtils.ArrayItemReader {

    @Override
    public final Object readItem(JSONArray array, int i) {
        final String value = array.optString(i);
        return Encoder.intern(value);
    }

}
