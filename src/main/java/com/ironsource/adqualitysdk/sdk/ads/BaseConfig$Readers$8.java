/*
 * Reads the value under a key as a nested JSON object and wraps it in a JsonEntry; a missing or
 * non-object value reaches the wrapper as null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class BaseConfig$Readers$8 implements JsonUtils.JsonValueReader {
    BaseConfig$Readers$8() {
    }

    @Override
    public final Object readValue(JSONObject json, String key) {
        return new JsonEntry(json.optJSONObject(key));
    }
}
