/*
 * Builds a ConfigPolicy for each key of a JSON object from the stored scope, the key and the
 * nested object under it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class PolicyParser implements JsonUtils.JsonValueReader {
    private String name;

    PolicyParser(String value) {
        this.name = value;
    }

    @Override
    public final Object readValue(JSONObject object, String key) {
        return new ConfigPolicy(this.name, key, object.optJSONObject(key));
    }
}
