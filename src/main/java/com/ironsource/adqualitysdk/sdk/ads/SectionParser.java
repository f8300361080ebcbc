/*
 * Turns each value of an items object into a ConfigItem built from the nested object.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import org.json.JSONObject;

final class SectionParser implements JsonUtils.JsonValueReader {
    SectionParser() {
    }

    @Override
    public final Object readValue(JSONObject object, String key) {
        return new ConfigItem(object.optJSONObject(key));
    }
}
