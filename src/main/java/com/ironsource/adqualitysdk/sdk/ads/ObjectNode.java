package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends ExpressionNode {

    private Map<String, ExpressionNode> children = new HashMap<>();

    public ObjectNode(Map<String, ExpressionNode> children, KeyedValue scope) {
        super(scope);

        for (String key : children.keySet()) {
            this.children.put(Encoder.intern(key), children.get(key));
        }
    }

    @Override
    public final Response resolve(JsContext jsContext, Callback callback) {
        JSONObject jsonObject = new JSONObject();

        int step = cycleIndex + 123;
        tempIndex = step % 128;
        int remainder = step % 2;
        for (String key : this.children.keySet()) {
            step = cycleIndex + 39;
            tempIndex = step % 128;
            remainder = step % 2;
            Response response = this.children.get(key).evaluate(jsContext, callback);
            try {
                jsonObject.put(key, response.getValue());
            } catch (JSONException e) {
                Log2.error(callback.getTag(),
                        decodePairs("", (byte) (3 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                25 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern() + this.getName(), e);
            }
        }

        return new Response(jsonObject);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        byte openShift = (byte) (Color.green(0) + 32);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        sb.append(decodePairs("", openShift,
                1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());

        boolean first = true;
        for (String key : this.children.keySet()) {
            int step = tempIndex + 17;
            cycleIndex = step % 128;
            int remainder = step % 2;
            if (!first) {
                step = cycleIndex + 35;
                tempIndex = step % 128;
                remainder = step % 2;
                sb.append(decodePairs("", (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 107),
                        Color.red(0) + 2).intern());
            }

            sb.append(decodePairs("", (byte) (93 - MotionEvent.axisFromString("")),
                    1 - TextUtils.indexOf("", "", 0)).intern());
            sb.append(key);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            sb.append(decodePairs("",
                    (byte) (39 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    Color.blue(0) + 4).intern());
            sb.append(this.children.get(key));

            first = false;
        }

        return sb.append(decodePairs("", (byte) (ExpandableListView.getPackedPositionType(0L) + 62),
                1 - ExpandableListView.getPackedPositionType(0L)).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        int step = tempIndex + 113;
        cycleIndex = step % 128;
        int remainder = step % 2;
        if (this == obj) {
            step = tempIndex + 119;
            cycleIndex = step % 128;
            remainder = step % 2;
            return true;
        }

        if (obj != null) {
            step = cycleIndex + 39;
            tempIndex = step % 128;
            remainder = step % 2;
            if (getClass() == obj.getClass()) {
                ObjectNode that = (ObjectNode) obj;

                if (this.children == null) {
                    return that.children == null;
                }
                return this.children.equals(that.children);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = tempIndex + 99;
        cycleIndex = step % 128;
        if (step % 2 == 0) {
            Map<String, ExpressionNode> current = this.children;
            ((ObjectNode) null).superHashCode();
            if (current != null) {
                return this.children.hashCode();
            }
        } else if (this.children != null) {
            return this.children.hashCode();
        }
        step = cycleIndex + 59;
        tempIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return 0;
        }
        return 0;
    }

    // Decodes an obfuscated string literal with a digraph substitution over charTable.
    private static String decodePairs(String text, byte shift, int length) {
        char[] chars = text != null ? text.toCharArray() : null;
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = charTable;
            char size = separator;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + size - 1) % size;
                            PairCipherState.secondRow = (PairCipherState.secondRow + size - 1) % size;
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + size - 1) % size;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + size - 1) % size;
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.firstColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairCipherState.firstRow * size + PairCipherState.secondColumn;
                            int secondIndex = PairCipherState.secondRow * size + PairCipherState.firstColumn;
                            decoded[PairCipherState.index] = table[firstIndex];
                            decoded[PairCipherState.index + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }


    private static int cycleIndex = 1;
    private static int tempIndex;
    private static char separator = '\u0005';
    private static char[] charTable = {};

}
