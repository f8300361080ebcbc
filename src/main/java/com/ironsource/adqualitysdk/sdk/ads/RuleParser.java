/*
 * Turns each element of a rules array into a ConfigEntry that JsonUtils.readArray collects.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONArray;

final class RuleParser implements JsonUtils.ArrayItemReader {
    RuleParser() {
    }

    @Override
    public final Object readItem(JSONArray array, int index) {
        return new ConfigEntry(array.optJSONObject(index));
    }
}
