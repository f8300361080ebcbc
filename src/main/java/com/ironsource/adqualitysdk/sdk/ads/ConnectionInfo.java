/*
 * Holds three strings read from a JSON object, using key names that decode builds at runtime. When
 * the object is null, all three fields stay null. The getters return the stored fields and advance
 * the static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.ImageFormat;
import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class ConnectionInfo {
    private static int flowIndex = 1;
    private static int flowStep = 0;
    /**
     * Key words for this class's decode, used in the same roles as in ConfigSection.
     */
    private static char key0 = '\ua2e1';
    private static char key1 = '\u78b7';
    private static char key3 = '\ua23f';
    private static char key2 = '\u5a34';
    private String primary;
    private String secondary;
    private String tertiary;

    public ConnectionInfo(JSONObject subItemsObject) {
        // Skipping a null object leaves primary, secondary and tertiary all null.
        if (subItemsObject != null) {
            // The packed position is reduced to its sign, -1, 0 or 1, and added to 11 to give the
            // key length passed to decode.
            this.primary = subItemsObject.optString(decode("", (ExpandableListView.getPackedPositionForChild(0, 0) < 0 ? -1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : 1)) + 11).intern());
            this.secondary = subItemsObject.optString(decode("", (ImageFormat.getBitsPerPixel(0) + 8)).intern());
            this.tertiary = subItemsObject.optString(decode("", (10 - View.getDefaultSize(0, 0))).intern());
        }
    }

    public final String getPrimary() {
        int i = flowStep + 1;
        flowIndex = i % 128;
        int i2 = i % 2;
        String str = this.primary;
        int i3 = flowStep + 125;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        Object obj = null;
        obj.hashCode();
        return str;
    }

    public final String getSecondary() {
        int i = flowStep + 9;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            String str = this.secondary;
            Object obj = null;
            obj.hashCode();
            return str;
        }
        String str2 = this.secondary;
        return str2;
    }

    public final String getTertiary() {
        int i = flowStep + 9;
        flowIndex = i % 128;
        int i2 = i % 2;
        String str = this.tertiary;
        int i3 = flowStep + 103;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    /**
     * Runs the same 16-round pair algorithm as ConfigSection.decode but with this class's four key
     * chars. It holds the shared DecodeState3 lock so that the two decoders never interleave on
     * the shared index.
     */
    private static String decode(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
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
}
