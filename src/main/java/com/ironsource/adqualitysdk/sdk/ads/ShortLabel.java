/*
 * Defines a labelled binary expression whose matches test accepts zero and positive values, and
 * gives the node a text label. describe builds five arguments from platform calls, with the branch
 * chosen by the parity of a counter, and passes them to decodeString. decodeString emits a running
 * sum of chars, starting from len plus SEED and adding masked table bytes read backward. The
 * shared state lives in ValueHolder2, so decoding holds its lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class ShortLabel extends LabelledExpr {

    public ShortLabel(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(left, right, keyedValue);
    }

    @Override
    boolean matches(int val) {
        // Unlike CharLabel's strict test, 0 matches here.
        return val >= 0;
    }

    private static short[] shortTable = null;
    private static byte[] byteTable = new byte[]{84, 0};
    private static final int OFFSET = 0x7b; /* 123 */
    private static final int SEED = 1146154830;

    private static final int OFFSET2 = 179146532;

    private static int stateA = 1;
    private static int stateB = 0;

    @Override
    public String describe() {
        int i = stateA + 47;
        stateB = i % 128;
        int flag;
        int offset;
        int len;
        byte fillByte;
        short mask;
        // The parity of stateA + 47 picks one of two argument sets. In the even set, flag includes
        // -179146532, so decodeString's OFFSET2 + flag reduces to myTid() >> 22.
        if (i % 2 == 0) {
            flag = (android.os.Process.myTid() >> 22) - 179146532;
            float minVolume = AudioTrack.getMinVolume();
            offset = -121 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            len = -1162931984 - Color.rgb(0, 0, 0);
            fillByte = (byte) KeyEvent.keyCodeFromString("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            mask = (short) (-86 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        } else {
            flag = -179146532 << android.os.Process.myTid() % 89;
            float minVolume = AudioTrack.getMinVolume();
            offset = 39 % (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            len = -1162931984 >> Color.rgb(0, 0, 1);
            fillByte = (byte) KeyEvent.keyCodeFromString("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
            mask = (short) ((packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1) * 71);
        }
        String str = decodeString(flag, offset, len, fillByte, mask).intern();
        stateA = (stateB + 101) % 128;
        return str;
    }


    private static String decodeString(int flag, int offset, int len, byte fillByte, short mask) {
        synchronized (ValueHolder2.lock) {
            StringBuilder sb = new StringBuilder();
            // If offset + 123 is -1, the length is read from the table at index OFFSET2 + flag,
            // and OFFSET is added back.
            int totalLength = offset + OFFSET;
            // A length of -1 means the real length is read from the table
            boolean lengthFromTable = totalLength == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    totalLength = (byte) (byteTable[OFFSET2 + flag] + OFFSET);
                } else {
                    totalLength = (short) (shortTable[OFFSET2 + flag] + OFFSET);
                }
            }
            // A length of zero or less returns an empty string.
            if (totalLength > 0) {
                // The table is read backward from this start index, with one extra step when the
                // length came from the table.
                ValueHolder2.intCounter = flag + totalLength - 2 + OFFSET2 + (lengthFromTable ? 1 : 0);
                ValueHolder2.byteValue = fillByte;
                // The first char is len + SEED cut to 16 bits. Each later char adds ((entry +
                // mask) as byte) ^ fillByte to the char before it. For example, with previous 100,
                // entry 5 and mask and fillByte both 0, the next char is 105.
                ValueHolder2.charKeyA = (char) (len + SEED);
                sb.append(ValueHolder2.charKeyA);
                ValueHolder2.charKeyB = ValueHolder2.charKeyA;
                ValueHolder2.index = 1;
                while (ValueHolder2.index < totalLength) {
                    if (byteTable != null) {
                        ValueHolder2.charKeyA = (char) (ValueHolder2.charKeyB + (((byte) (byteTable[ValueHolder2.intCounter--] + mask)) ^ ValueHolder2.byteValue));
                    } else {
                        // shortTable is used only when byteTable is null.
                        ValueHolder2.charKeyA = (char) (ValueHolder2.charKeyB + (((short) (shortTable[ValueHolder2.intCounter--] + mask)) ^ ValueHolder2.byteValue));
                    }
                    sb.append(ValueHolder2.charKeyA);
                    ValueHolder2.charKeyB = ValueHolder2.charKeyA;
                    ValueHolder2.index++;
                }
            }
            return sb.toString();
        }
    }
}
