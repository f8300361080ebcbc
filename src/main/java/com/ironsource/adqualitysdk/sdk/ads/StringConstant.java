/*
 * String literal node whose value passes through Encoder.intern before it is stored, and which
 * resolves unchanged through the base class. toString wraps the base text between two short
 * decoded strings. The decoder keeps its counters and running char in ValueHolder2 statics, so
 * each call holds that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class StringConstant extends ConstantExpression<String> {

    public StringConstant(String value, KeyedValue key) {
        super(Encoder.intern(value), key);
    }

    @Override
    public final String toString() {
        // normalizeMetaState(0) is 0, so shift1 is -76 and the decoder's length comes to -76 + 77
        // = 1; only the seed char is emitted.
        return decrypt(-819534556 - View.resolveSizeAndState(0, 0, 0), -76 - KeyEvent.normalizeMetaState(0),
                (ViewConfiguration.getLongPressTimeout() >> 16) - 487398690,
                (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (short) (-126 - Gravity.getAbsoluteGravity(0, 0))).intern()
                + super.toString()
                + decrypt((ViewConfiguration.getDoubleTapTimeout() >> 16) - 819534556,
                TextUtils.lastIndexOf("", '0', 0, 0) - 75, View.combineMeasuredStates(0, 0) - 487398690,
                (byte) View.MeasureSpec.makeMeasureSpec(0, 0),
                (short) (-127 - ExpandableListView.getPackedPositionChild(0L))).intern();
    }

    private static int key1 = 819534556;
    private static int key2 = 487398724;
    private static short[] shortTable;
    private static byte[] byteTable = {0};
    private static int offset = 77;

    // Decodes an obfuscated literal from the byte (or short) table, walking it backwards.
    private static String decrypt(int keyInt, int shift1, int shift2, byte shift3, short initialSalt) {
        synchronized (ValueHolder2.lock) {
            StringBuilder output = new StringBuilder();
            // A length of -1 selects table mode, where the real length is read from the table at
            // key1 + keyInt. Any other value is used directly, and nothing is emitted when it is 0
            // or less.
            int length = shift1 + offset;
            boolean isByteMode = (length == -1);
            if (isByteMode) {
                if (byteTable != null) {
                    length = (byte) (byteTable[key1 + keyInt] + offset);
                } else {
                    length = (short) (shortTable[key1 + keyInt] + offset);
                }
            }
            if (length > 0) {
                // The read position starts at the end of the span and moves down by one table
                // entry for each char after the first.
                ValueHolder2.intCounter = keyInt + length - 2 + key1 + (isByteMode ? 1 : 0);
                ValueHolder2.byteValue = shift3;
                ValueHolder2.charKeyA = (char) (shift2 + key2);
                output.append(ValueHolder2.charKeyA);
                ValueHolder2.charKeyB = ValueHolder2.charKeyA;
                ValueHolder2.index = 1;
                while (ValueHolder2.index < length) {
                    if (byteTable != null) {
                        byte rawByte = byteTable[ValueHolder2.intCounter--];
                        // Each char is the previous char plus the salted table entry xored with
                        // shift3. The chars therefore form a running sum, and an error in one
                        // shifts every char after it.
                        ValueHolder2.charKeyA = (char) (ValueHolder2.charKeyB + ((byte) (rawByte + initialSalt) ^ ValueHolder2.byteValue));
                    } else {
                        short rawShort = shortTable[ValueHolder2.intCounter--];
                        ValueHolder2.charKeyA = (char) (ValueHolder2.charKeyB + ((short) (rawShort + initialSalt) ^ ValueHolder2.byteValue));
                    }
                    output.append(ValueHolder2.charKeyA);
                    ValueHolder2.charKeyB = ValueHolder2.charKeyA;
                    ValueHolder2.index++;
                }
            }
            return output.toString();
        }
    }
}
