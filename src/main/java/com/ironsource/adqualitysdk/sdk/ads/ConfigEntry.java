/*
 * Wraps one rule object read from configuration JSON. The constructor pulls a name, a settings
 * object, a list of URL strings and a type out of the given object, using key names that decode
 * builds at runtime, and the getters hand those stored values back. The name and type pass through
 * Encoder.intern before they are stored. RuleParser builds one instance per array element, and
 * ConfigNode.getAllRules gathers them across a chain of sections.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ConfigEntry {
    /**
     * Static counters shared by every instance; each getter rewrites one or both as the other
     * counter plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int flowIndex = 1;
    private static int flowStep = 0;
    /**
     * decode clones this table on every call, so the per-block key permutation never alters the
     * shared table.
     */
    private static int[] keyTable = {};

    private String name;
    private JSONObject settings;
    private List<String> urls;
    private String type;

    public ConfigEntry(JSONObject entry) {
        // The second argument to decode is the length of the string it returns; the arithmetic
        // around the Android call computes that length.
        name = Encoder.intern(entry.optString(decode(new int[]{}, (TextUtils.getCapsMode("", 0, 0) + 4)).intern()));
        // optJSONObject yields null when the key is absent or not an object, so settings may be
        // null.
        this.settings = entry.optJSONObject(decode(new int[]{}, (6 - (ViewConfiguration.getTouchSlop() >> 8))).intern());
        // A fresh empty ArrayList is passed as the fallback value for the URL list.
        urls = JsonUtils.getStringListOr(entry, decode(new int[]{}, (TextUtils.indexOf("", '0') + 11)).intern(), new ArrayList());
        this.type = Encoder.intern(entry.optString(decode(new int[]{}, (Gravity.getAbsoluteGravity(0, 0) + 10)).intern()));
    }

    public final String getName() {
        int i = flowStep + 109;
        flowIndex = i % 128;
        int i2 = i % 2;
        String str = this.name;
        int i3 = flowIndex + 91;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public final JSONObject getSettings() {
        int i = flowStep + 85;
        flowIndex = i % 128;
        int i2 = i % 2;
        JSONObject jSONObject = this.settings;
        int i3 = flowIndex + 39;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return jSONObject;
    }

    public final List<String> getUrls() {
        int i = flowIndex + 11;
        flowStep = i % 128;
        int i2 = i % 2;
        List<String> list = this.urls;
        int i3 = flowStep + 21;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return list;
        }
        ((ConfigEntry) null).superHashCode();
        return list;
    }

    public final String getType() {
        int i = flowIndex + 121;
        flowStep = i % 128;
        int i2 = i % 2;
        String str = this.type;
        int i3 = flowIndex + 9;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        ((ConfigEntry) null).superHashCode();
        return str;
    }

    // Decodes packed 32-bit pairs with a 16-round Feistel network over a copy of the key table.
    private static String decode(int[] iArr, int i) {
        String str;
        // DecodeCipher.index, left and right are static fields that every caller shares, so the
        // whole pass runs under one lock.
        synchronized (DecodeCipher.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            int[] key = keyTable.clone();
            DecodeCipher.index = 0;
            while (DecodeCipher.index < iArr.length) {
                cArr[0] = (char) (iArr[DecodeCipher.index] >> 16);
                cArr[1] = (char) iArr[DecodeCipher.index];
                cArr[2] = (char) (iArr[DecodeCipher.index + 1] >> 16);
                cArr[3] = (char) iArr[DecodeCipher.index + 1];
                DecodeCipher.left = (cArr[0] << 16) + cArr[1];
                DecodeCipher.right = (cArr[2] << 16) + cArr[3];
                // The key is permuted before and after each block, so later blocks use a different
                // key order than earlier ones.
                DecodeCipher.permuteKey(key);
                for (int i2 = 0; i2 < 16; i2++) {
                    DecodeCipher.right = DecodeCipher.round(DecodeCipher.left ^= key[i2]) ^ DecodeCipher.right;
                    int temp = DecodeCipher.left;
                    DecodeCipher.left = DecodeCipher.right;
                    DecodeCipher.right = temp;
                }
                int last = DecodeCipher.left;
                DecodeCipher.left = DecodeCipher.right;
                DecodeCipher.right = last;
                // After the final swap, key[16] and key[17] are XORed into the two halves before
                // they are split back into chars.
                DecodeCipher.right = last ^ key[16];
                DecodeCipher.left ^= key[17];
                int leftOut = DecodeCipher.left;
                int rightOut = DecodeCipher.right;
                cArr[0] = (char) (DecodeCipher.left >>> 16);
                cArr[1] = (char) DecodeCipher.left;
                cArr[2] = (char) (DecodeCipher.right >>> 16);
                cArr[3] = (char) DecodeCipher.right;
                DecodeCipher.permuteKey(key);
                cArr2[DecodeCipher.index << 1] = cArr[0];
                cArr2[(DecodeCipher.index << 1) + 1] = cArr[1];
                cArr2[(DecodeCipher.index << 1) + 2] = cArr[2];
                cArr2[(DecodeCipher.index << 1) + 3] = cArr[3];
                DecodeCipher.index += 2;
            }
            // i must not exceed twice the input length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            str = new String(cArr2, 0, i);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
