/*
 * Reads each tags array element as a string and passes it through Encoder.intern.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONArray;

final class StringArrayParser implements JsonUtils.ArrayItemReader {
    StringArrayParser() {
    }

    @Override
    public final Object readItem(JSONArray array, int index) {
        return Encoder.intern(array.optString(index));
    }
}
