/*
 * Defines a labelled binary expression whose matches test accepts only positive values, and gives
 * the node a text label. describe calls decodeBytes, which maps each byte of a key string, in
 * reverse order, to an entry of charTable minus offset. The static counters come from
 * SharedCounters, so decoding holds SharedCounters.lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.text.TextUtils;

public final class ByteLabel extends LabelledExpr {

    public ByteLabel(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(left, right, keyedValue);
    }

    @Override
    boolean matches(int val) {
        // Zero and negative values are rejected, so for example 3 matches but 0 and -2 do not.
        return val > 0;
    }

    private static char[] charTable = new char[]{'f' };
    private static int offset = 40;
    private static boolean flagA = true;
    private static boolean flagB = true;

    private static int stateA = 1;
    private static int stateB = 0;

    @Override
    public String describe() {
        stateA = (stateB + 109) % 128;
        // Only the key argument is given; str and arr are null, so the branch order in decodeBytes
        // must keep reading the key first.
        String res = decodeBytes(null, null, TextUtils.getOffsetAfter("", 0) + 127, "\u0081").intern();
        stateA = (stateB + 65) % 128;
        return res;
    }

    /**
     * Output position i takes its input from position length-1-i, so the result comes out
     * reversed. Each element is first shifted by idx to select a charTable entry, and offset is
     * then subtracted from that entry.
     */
    private static String decodeBytes(String str, int[] arr, int idx, String key) {
        try {
            char[] ch = null;
            byte[] chr = null;
            if (key != null) {
                // ISO-8859-1 gives one byte per char, but Java bytes are signed, so chars above
                // 0x7F come out negative and idx has to bring the index back inside charTable.
                chr = key.getBytes("ISO-8859-1");
            }
            if (str != null) {
                ch = str.toCharArray();
            }
            synchronized (SharedCounters.lock) {
                char[] tbl = charTable;
                int off = offset;
                // While flagB is set, only the key bytes are read. The str branch runs when only
                // flagA is set, and arr is read when neither flag is set. Each branch dereferences
                // its own input without a null check.
                if (flagB) {
                    SharedCounters.counterB = chr.length;
                    char[] br = new char[SharedCounters.counterB];
                    SharedCounters.counterA = 0;
                    while (SharedCounters.counterA < SharedCounters.counterB) {
                        br[SharedCounters.counterA] = (char) (tbl[chr[SharedCounters.counterB - 1 - SharedCounters.counterA] + idx] - off);
                        SharedCounters.counterA++;
                    }
                    return new String(br);
                }
                if (flagA) {
                    SharedCounters.counterB = ch.length;
                    char[] br = new char[SharedCounters.counterB];
                    SharedCounters.counterA = 0;
                    while (SharedCounters.counterA < SharedCounters.counterB) {
                        br[SharedCounters.counterA] = (char) (tbl[ch[SharedCounters.counterB - 1 - SharedCounters.counterA] - idx] - off);
                        SharedCounters.counterA++;
                    }
                    return new String(br);
                }
                SharedCounters.counterB = arr.length;
                char[] br = new char[SharedCounters.counterB];
                SharedCounters.counterA = 0;
                while (SharedCounters.counterA < SharedCounters.counterB) {
                    br[SharedCounters.counterA] = (char) (tbl[arr[SharedCounters.counterB - 1 - SharedCounters.counterA] - idx] - off);
                    SharedCounters.counterA++;
                }
                return new String(br);
            }
        } catch (Throwable k) {
            throw rethrow$(k);
        }
    }

    /**
     * The generic cast lets a checked exception such as UnsupportedEncodingException propagate
     * unchanged without a throws clause on the callers.
     */
    private static <Throwable extends java.lang.Throwable> RuntimeException rethrow$(java.lang.Throwable t) throws Throwable {
        throw (Throwable) t;
    }
}
