/*
 * Parses one named section of configuration JSON into a path string, an enabled flag, a tag list,
 * a list of ConfigEntry rules, a map of ConfigItem and a map of ConfigPolicy. Arrays are read
 * element by element with StringArrayParser and RuleParser, and objects key by key with
 * SectionParser and PolicyParser. The scope passed to the constructor goes to every policy.
 * orEmptyList and orEmptyMap replace null parse results with empty collections, which ConfigNode
 * then reads without null checks.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigSection {
    /**
     * Static counters that the getters rewrite modulo 128, shared across all instances.
     */
    private static int flowStep = 0;
    private static int flowIndex = 1;
    private Map<String, ConfigItem> items;
    private String name;
    private Map<String, ConfigPolicy> policies;
    private List<ConfigEntry> rules;
    private String path;
    private List<String> tags;
    private boolean enabled;
    /**
     * Key words for decode: key0 and key1 mix the first half into the second, and key2 and key3
     * mix the second half back into the first.
     */
    private static char key1 = '\uac74';
    private static char key2 = '\u4490';
    private static char key3 = '\uf831';
    private static char key0 = '\ube83';

    public ConfigSection(String scope, String name, JSONObject object) {
        this.name = Encoder.intern(name);
        this.path = Encoder.intern(object.optString(decode("", 5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()));
        // optBoolean gives false when the key is absent.
        this.enabled = object.optBoolean(decode("", 8 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
        this.tags = orEmptyList(JsonUtils.readArray(object.optJSONArray(decode("", (TextUtils.lastIndexOf("", '0', 0) + 8)).intern()), new StringArrayParser()));
        this.rules = orEmptyList(JsonUtils.readArray(object.optJSONArray(decode("", (TextUtils.lastIndexOf("", '0', 0, 0) + 6)).intern()), new RuleParser()));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The ternary reduces the timeout to its sign (-1, 0 or 1), and adding 5 gives the key
        // length; a positive timeout yields 6.
        this.items = orEmptyMap(JsonUtils.toMap(object.optJSONObject(decode("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 5).intern()), new SectionParser()));
        // Each ConfigPolicy receives this section's scope together with its own map key.
        this.policies = orEmptyMap(JsonUtils.toMap(object.optJSONObject(decode("", (TextUtils.indexOf("", "", 0, 0) + 7)).intern()), new PolicyParser(scope)));
    }

    public final String getName() {
        int i = flowStep + 49;
        flowIndex = i % 128;
        String str = this.name;
        if (i % 2 == 0) {
            int i1 = 45 / 0;
        }
        int i2 = flowIndex + 73;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    public final String getPath() {
        int i = flowIndex + 39;
        flowStep = i % 128;
        int i2 = i % 2;
        String str = this.path;
        int i3 = flowIndex + 87;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public final boolean isEnabled() {
        int i = flowStep + 77;
        flowIndex = i % 128;
        boolean z = this.enabled;
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int i2 = flowIndex + 19;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    public final List<String> getTags() {
        int i = flowIndex + 111;
        flowStep = i % 128;
        int i2 = i % 2;
        List<String> list = this.tags;
        int i3 = flowStep + 115;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return list;
        }
        Object obj = null;
        obj.hashCode();
        return list;
    }

    public final List<ConfigEntry> getRules() {
        int i = flowStep + 73;
        flowIndex = i % 128;
        int i2 = i % 2;
        List<ConfigEntry> list = this.rules;
        int i3 = flowStep + 73;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    public final Map<String, ConfigItem> getItems() {
        int i = flowStep + 7;
        flowIndex = i % 128;
        int i2 = i % 2;
        Map<String, ConfigItem> map = this.items;
        int i3 = flowStep + 111;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return map;
    }

    public final Map<String, ConfigPolicy> getPolicies() {
        int i = flowStep + 99;
        flowIndex = i % 128;
        boolean z = i % 2 != 0;
        Map<String, ConfigPolicy> map = this.policies;
        if (!z) {
            int i2 = 41 / 0;
        }
        return map;
    }

    /**
     * Returns the same list when it is non-null; otherwise each call returns a new ArrayList, so
     * sections never share one empty instance.
     */
    private static <T> List<T> orEmptyList(List<T> list) {
        int i = flowStep + 49;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            ((ConfigSection) null).superHashCode();
            if (list == null) {
                return new ArrayList<>();
            }
        } else if (list == null) {
            return new ArrayList<>();
        }
        int i1 = flowStep + 81;
        flowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 26 / 0;
            return list;
        }
        return list;
    }

    /**
     * Returns the map unchanged when it is non-null; otherwise it returns a new HashMap.
     */
    private static <K, V> Map<K, V> orEmptyMap(Map<K, V> map) {
        int i = flowIndex + 7;
        flowStep = i % 128;
        int i2 = i % 2;
        if (map != null) {
            return map;
        }
        Map<K, V> hashMap = new HashMap<>();
        int i3 = flowIndex + 49;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return hashMap;
    }

    /**
     * Takes the input two chars at a time and runs 16 rounds on each pair. Each round subtracts a
     * shifted, key-mixed term from the second char and then from the first, with a running sum
     * that starts at 58224 and drops by 40503 per round. Char arithmetic wraps at 16 bits. The
     * input length must be even, and the result is cut to i chars.
     */
    private static String decode(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // DecodeState3.index is static and also used by ConnectionInfo.decode, so both classes
        // lock the same object.
        synchronized (DecodeState3.lock) {
            char[] cArr = new char[charArray.length];
            DecodeState3.index = 0;
            char[] cArr2 = new char[2];
            while (DecodeState3.index < charArray.length) {
                cArr2[0] = charArray[DecodeState3.index];
                cArr2[1] = charArray[DecodeState3.index + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr2[1] -= cArr2[0] + i2 ^ (cArr2[0] << 4) + key0 ^ (cArr2[0] >>> 5) + key1;
                    cArr2[0] -= cArr2[1] + i2 ^ (cArr2[1] << 4) + key2 ^ (cArr2[1] >>> 5) + key3;
                    i2 -= 40503;
                }
                cArr[DecodeState3.index] = cArr2[0];
                cArr[DecodeState3.index + 1] = cArr2[1];
                DecodeState3.index += 2;
            }
            return new String(cArr, 0, i);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
