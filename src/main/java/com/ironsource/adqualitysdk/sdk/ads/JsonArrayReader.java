/*
 * Reads one JSON array element as a string with optString and returns the StringPool-interned
 * result.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONArray;

final class JsonArrayReader
        implements JsonUtils.ArrayItemReader {
    @Override
    public final Object readItem(JSONArray jsonArray, int index) {
        return StringPool.intern(jsonArray.optString(index));
    }
}
