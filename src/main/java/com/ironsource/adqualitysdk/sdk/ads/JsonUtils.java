/*
 * Utility code for copying, merging, converting and size-limiting org.json objects and arrays, for
 * building a four-field metrics object, and for matching strings against lists of regular
 * expressions or keys. Copies are made by serializing to a string and reparsing. List and map
 * conversions all go through readArray and toMap, which call a reader callback once per index or
 * key. Truncation recurses: truncateStringValues walks the top-level keys, and truncateString
 * dispatches on the value type, descending into nested objects and arrays. Most methods also
 * advance the shared static counters indexBase and stateIndex, and log tags and metric keys are
 * produced at run time by decode.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters that drive opaque branches; on some parities a branch deliberately throws.
    private static int indexBase = 1;
    /**
     * The four 16-bit key words read by decode: key2 and key3 drive the update of the second char
     * of each block, and key0 and key1 drive the update of the first.
     */
    private static char key0 = '\u7573';
    private static char key3 = '\ubc84';
    private static char key2 = '\uacf9';
    private static int stateIndex = 0;
    private static char key1 = '\u6129';

    /**
     * Passes false, so the copy keeps JsonKeys.expireTs if the source has it.
     */
    public static JSONObject copyJson(JSONObject jSONObject) {
        int i = indexBase + 53;
        stateIndex = i % 128;
        return copyJsonFiltered(jSONObject, false);
    }

    /**
     * The toString/reparse round trip makes the copy fully independent, so nested objects can be
     * mutated without touching the input. When z is true, JsonKeys.expireTs is removed from the
     * copy only.
     */
    public static JSONObject copyJsonFiltered(JSONObject jSONObject, boolean z) {
        if (jSONObject != null) {
            try {
                JSONObject jSONObject2 = new JSONObject(jSONObject.toString());
                if (z) {
                    int i = indexBase + 121;
                    stateIndex = i % 128;
                    jSONObject2.remove(JsonKeys.expireTs);
                }
                return jSONObject2;
            } catch (JSONException unused) {
            }
        }
        // Reached for null input or when reparsing throws, so callers get an empty object rather
        // than null.
        JSONObject jSONObject2 = new JSONObject();
        int i = indexBase + 1;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int guard = 33 / 0;
        }
        return jSONObject2;
    }

    /**
     * Passes false, so any expireTs already in the target or brought in from the source stays.
     */
    public static JSONObject mergeJson(JSONObject jSONObject, JSONObject jSONObject2) {
        int i = indexBase + 61;
        stateIndex = i % 128;
        JSONObject merged = mergeJsonInto(jSONObject, jSONObject2, false);
        int i1 = indexBase + 29;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int guard = 47 / 0;
        }
        return merged;
    }

    /**
     * Copies each top-level key of jSONObject2 into jSONObject, overwriting on collision, and
     * returns the mutated first argument. Values are put as they are, so nested objects end up
     * shared by both. A null jSONObject2 leaves jSONObject unchanged, and jSONObject must be
     * non-null whenever jSONObject2 has keys.
     */
    public static JSONObject mergeJsonInto(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        if (jSONObject2 != null) {
            int i1 = stateIndex + 89;
            indexBase = i1 % 128;
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                int i3 = indexBase + 95;
                stateIndex = i3 % 128;
                String next = keys.next();
                try {
                    // A JSONException from one put is logged and the loop moves on, so one bad
                    // value does not stop the rest of the merge.
                    jSONObject.put(next, jSONObject2.get(next));
                } catch (JSONException e) {
                    Logger.logError(decode("",
                            9 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                            decode("",
                            View.resolveSize(0, 0) + 19).intern(), e);
                }
            }
            // Removal runs after copying, so expireTs is dropped whether it came from the source
            // or was already in the target.
            if (z) {
                jSONObject.remove(JsonKeys.expireTs);
            }
        }
        int i1 = stateIndex + 113;
        indexBase = i1 % 128;
        return jSONObject;
    }

    /**
     * Elements keep the types their JSON had. Nothing here converts them to String; the list type
     * comes only from the unchecked cast in toList.
     */
    public static List<String> toStringList(JSONArray jSONArray) {
        if (jSONArray != null) {
            List<String> list = toList(jSONArray);
            int i = indexBase + 103;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                int guard = 85 / 0;
            }
            return list;
        }
        int i = stateIndex + 19;
        indexBase = i % 128;
        return null;
    }

    public static <T> List<T> toList(JSONArray jSONArray) {
        List<T> list = readArray(jSONArray, new com.ironsource.adqualitysdk.sdk.ads.JsonUtils.ArrayItemReader<T>() {
            @Override
            public final T readItem(JSONArray jSONArray, int i) {
                // opt returns JSONObject.NULL for explicit JSON nulls, which is not Java null, so
                // readArray keeps such entries.
                return (T) jSONArray.opt(i);
            }
        });
        int i = stateIndex + 41;
        indexBase = i % 128;
        return list;
    }

    /**
     * Calls the reader for each index in order and skips only Java-null results, so the list can
     * be shorter than the array. For example, readers returning a, null and b give [a, b]. A null
     * array gives null, not an empty list.
     */
    public static <T> List<T> readArray(JSONArray jSONArray, ArrayItemReader<T> arrayItemReader) {
        int i = indexBase + 55;
        stateIndex = i % 128;
        if (jSONArray != null) {
            List<T> arrayList = new ArrayList<>();
            int i2 = indexBase + 19;
            stateIndex = i2 % 128;
            for (int index = 0; index < jSONArray.length(); index++) {
                int i5 = stateIndex + 53;
                indexBase = i5 % 128;
                T readItem = arrayItemReader.readItem(jSONArray, index);
                if (i5 % 2 == 0) {
                    int guard = 94 / 0;
                }
                if (readItem != null) {
                    arrayList.add(readItem);
                }
            }
            return arrayList;
        }
        return null;
    }

    /**
     * The fallback is returned only when the key is missing or its value is not an array. An empty
     * array present under the key gives an empty list, not the fallback.
     */
    public static List<String> getStringListOr(JSONObject jSONObject, String str, List<String> list) {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        if (optJSONArray == null) {
            int i = stateIndex + 111;
            indexBase = i % 128;
            if (i % 2 == 0) {
                ((JsonUtils) null).baseHashCode();
            }
            int i1 = stateIndex + 51;
            indexBase = i1 % 128;
            return list;
        }
        return toStringList(optJSONArray);
    }

    /**
     * Nested objects go through here with no exclusion list, so the keys passed to
     * truncateStringValues are honoured only at the top level.
     */
    private static void truncateStrings(JSONObject jSONObject, int i) {
        int i1 = stateIndex + 61;
        indexBase = i1 % 128;
        boolean guard = i1 % 2 == 0;
        truncateStringValues(jSONObject, i, null);
        if (guard) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * names() is null for an empty object, and then nothing happens. The try wraps the whole loop,
     * so a JSONException on one key logs the error and leaves the remaining keys untruncated.
     */
    public static void truncateStringValues(JSONObject jSONObject, int i, List<String> list) {
        try {
            JSONArray names = jSONObject.names();
            if (names != null) {
                for (int i3 = 0; i3 < names.length(); i3++) {
                    String optString = names.optString(i3);
                    if (list != null) {
                        int i2 = indexBase + 91;
                        stateIndex = i2 % 128;
                        // keys in the list are left untouched
                        if (list.contains(optString)) {
                            continue;
                        }
                    }
                    truncateValue(jSONObject, optString, i);
                }
            }
        } catch (JSONException e) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Logger.logError(decode("",
                    10 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(),
                    decode("",
                    View.MeasureSpec.getSize(0) + 21).intern(), e);
            return;
        }
        int i1 = indexBase + 109;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            ((JsonUtils) null).baseHashCode();
        }
    }

    /**
     * truncateString returns null for nested containers, which it changes in place, and for
     * non-string values, so only string keys are rewritten here. An empty-string result is turned
     * into null, and org.json's put with a null value removes the key, so {"a":""} becomes {}.
     */
    private static void truncateValue(JSONObject jSONObject, String str, int i) throws JSONException {
        String truncateString = truncateString(jSONObject.opt(str), i);
        if (truncateString != null) {
            int i1 = indexBase + 101;
            stateIndex = i1 % 128;
            if (truncateString.equals("")) {
                int i3 = indexBase + 95;
                stateIndex = i3 % 128;
                truncateString = null;
            }
            jSONObject.put(str, truncateString);
        }
        int i1 = stateIndex + 95;
        indexBase = i1 % 128;
    }

    /**
     * Visits every index in order and truncates each element in place through truncateArrayItem.
     */
    private static void truncateArray(JSONArray jSONArray, int i) throws JSONException {
        int i1 = stateIndex + 121;
        indexBase = i1 % 128;
        int i3 = 0;
        while (i3 < jSONArray.length()) {
            int i4 = stateIndex + 23;
            indexBase = i4 % 128;
            truncateArrayItem(jSONArray, i3, i);
            if (i4 % 2 == 0) {
                i3 += 47;
            } else {
                i3++;
            }
        }
    }

    /**
     * Replaces a string element at the same index. Unlike truncateValue, an empty string is kept
     * as an element rather than removed.
     */
    private static void truncateArrayItem(JSONArray jSONArray, int i, int i2) throws JSONException {
        int i3 = stateIndex + 91;
        indexBase = i3 % 128;
        String truncateString = truncateString(jSONArray.opt(i), i2);
        if (truncateString != null) {
            int i4 = stateIndex + 103;
            indexBase = i4 % 128;
            boolean guard = i4 % 2 == 0;
            jSONArray.put(i, truncateString);
            if (guard) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Strings longer than i are cut to their first i chars, followed by a suffix from decode. With
     * i = 5, "abcdefgh" becomes "abcde" followed by the suffix. Shorter strings come back
     * unchanged, objects and arrays are truncated in place and give null, and numbers, booleans
     * and JSONObject.NULL also give null so callers leave them alone. i must not be negative, or
     * substring throws.
     */
    private static String truncateString(Object obj, int i) throws JSONException {
        if (obj instanceof JSONObject) {
            int i1 = indexBase + 97;
            stateIndex = i1 % 128;
            truncateStrings((JSONObject) obj, i);
        } else if (obj instanceof JSONArray) {
            int i1 = indexBase + 75;
            stateIndex = i1 % 128;
            truncateArray((JSONArray) obj, i);
        } else if (obj instanceof String) {
            int i1 = indexBase + 15;
            stateIndex = i1 % 128;
            String str = (String) obj;
            if (str.length() > i) {
                StringBuilder sb = new StringBuilder();
                sb.append(str.substring(0, i));
                sb.append(decode("", Color.green(0) + 14).intern());
                return sb.toString();
            }
            return str;
        }
        int i1 = indexBase + 109;
        stateIndex = i1 % 128;
        return null;
    }

    /**
     * A missing key or JSON null maps to null. Values of other types are turned into text by
     * optString rather than skipped.
     */
    public static Map<String, String> toStringMap(JSONObject jSONObject) {
        Map<String, String> map = toMap(jSONObject, new JsonValueReader<String>() {
            @Override
            public final String readValue(JSONObject jSONObject, String str) {
                return jSONObject.optString(str, null);
            }
        });
        int i = indexBase + 67;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return map;
    }

    /**
     * Builds one entry per key of the object, storing whatever the reader returns, including null,
     * which HashMap accepts. Iteration order is whatever keys() gives and is not kept by the
     * HashMap. A null object gives null.
     */
    public static <T> Map<String, T> toMap(JSONObject jSONObject, JsonValueReader<T> jsonValueReader) {
        if (jSONObject != null) {
            Map<String, T> hashMap = new HashMap<>();
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                int i1 = stateIndex + 59;
                indexBase = i1 % 128;
                String next = keys.next();
                hashMap.put(next, jsonValueReader.readValue(jSONObject, next));
                if (i1 % 2 == 0) {
                    int guard = 59 / 0;
                }
            }
            return hashMap;
        }
        int i1 = stateIndex + 125;
        indexBase = i1 % 128;
        if (i1 % 2 == 0) {
            ((JsonUtils) null).baseHashCode();
        }
        return null;
    }

    /**
     * Any j of -1 or below marks the metrics as unknown: all four fields are then set to -1
     * whatever i, i2 and j2 are. For example, buildMetrics(3, 4, -1, 10) yields four -1 values.
     * Otherwise the fields hold i, i2, j and j2 under keys built by decode.
     */
    public static JSONObject buildMetrics(int i, int i2, long j, long j2) {
        JSONObject jSONObject = new JSONObject();
        if (j > -1L) {
            int i3 = stateIndex + 39;
            indexBase = i3 % 128;
            try {
                jSONObject.put(decode("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern(), i);
                jSONObject.put(decode("", Color.argb(0, 0, 0, 0) + 1).intern(), i2);
                jSONObject.put(decode("", 1 - View.resolveSizeAndState(0, 0, 0)).intern(), j);
                jSONObject.put(decode("", -MotionEvent.axisFromString("")).intern(), j2);
            } catch (JSONException e) {
                Logger.logError(decode("",
                        TextUtils.indexOf("", '0', 0) + 10).intern(),
                        decode("",
                        29 - TextUtils.getOffsetAfter("", 0)).intern(), e);
                return jSONObject;
            }
            int i4 = indexBase + 47;
            stateIndex = i4 % 128;
            return jSONObject;
        }
        try {
            jSONObject.put(decode("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern(), -1);
            jSONObject.put(decode("", 1 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), -1);
            jSONObject.put(decode("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern(), -1);
            jSONObject.put(decode("", 1 - KeyEvent.normalizeMetaState(0)).intern(), -1);
        } catch (JSONException e2) {
            Logger.logError(decode("",
                    TextUtils.indexOf("", '0', 0) + 10).intern(),
                    decode("",
                    29 - TextUtils.getOffsetAfter("", 0)).intern(), e2);
        }
        return jSONObject;
    }

    /**
     * Each array element is used as a regular expression with String.matches, which must match the
     * whole string, not just a part of it. The first match returns true. A null string or array
     * gives false, and an invalid pattern makes matches throw PatternSyntaxException.
     */
    public static boolean matchesAnyPattern(String str, JSONArray jSONArray) {
        if (str != null) {
            int i = indexBase + 15;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                int guard = 90 / 0;
            }
            if (jSONArray != null) {
                int i1 = stateIndex + 69;
                indexBase = i1 % 128;
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    int i4 = indexBase + 83;
                    stateIndex = i4 % 128;
                    if (str.matches(jSONArray.optString(i2))) {
                        return true;
                    }
                }
            }
        }
        int i = stateIndex + 113;
        indexBase = i % 128;
        if (i % 2 == 0) {
            int guard = 85 / 0;
        }
        return false;
    }

    /**
     * Returns the first name, in array order, that the object contains, so earlier entries take
     * priority. A null object or array, or no match, gives null.
     */
    public static String findFirstExistingKey(JSONObject jSONObject, JSONArray jSONArray) {
        int i = stateIndex + 81;
        indexBase = i % 128;
        if (i % 2 == 0) {
            ((JsonUtils) null).baseHashCode();
        }
        if (jSONObject == null) {
            return null;
        }
        if (jSONArray != null) {
            for (int i1 = 0; i1 < jSONArray.length(); i1++) {
                int i2 = stateIndex + 121;
                indexBase = i2 % 128;
                String optString = jSONArray.optString(i1);
                boolean has = jSONObject.has(optString);
                if (i2 % 2 == 0) {
                    int guard = 88 / 0;
                }
                if (has) {
                    return optString;
                }
            }
        }
        return null;
    }

    // TEA-style block decryption of obfuscated string constants
    private static String decode(String str, int length) {
        // Takes chars as 16-bit blocks of two and reverses 16 rounds per block with the four key
        // fields. The running sum starts at a fixed value and drops by a fixed step each round.
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // The lock serializes use of the shared CipherState.position cursor, so concurrent calls
        // cannot interleave their block offsets.
        synchronized (CipherState.lock) {
            char[] out = new char[chars.length];
            CipherState.position = 0;
            char[] block = new char[2];
            // Each pass consumes chars at position and position + 1, so the input length has to be
            // even.
            while (CipherState.position < chars.length) {
                block[0] = chars[CipherState.position];
                block[1] = chars[CipherState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                out[CipherState.position] = block[0];
                out[CipherState.position + 1] = block[1];
                CipherState.position += 2;
            }
            // Only the first length decoded chars are kept, so trailing chars beyond it are
            // dropped. length must not exceed the input length.
            result = new String(out, 0, length);
        }
        return result;
    }

    /**
     * Maps one array index to a value for readArray. A null return leaves that element out of the
     * list.
     */
    public interface ArrayItemReader<T> {
        T readItem(JSONArray jSONArray, int i);
    }

    /**
     * Produces the map value for one key for toMap. A null return is stored as a null value rather
     * than skipped.
     */
    public interface JsonValueReader<T> {
        T readValue(JSONObject jSONObject, String str);
    }

    // called on a null receiver to raise a NullPointerException
    private int baseHashCode() {
        return super.hashCode();
    }
}
