/*
 * Implements the AdProvider contract for the AdColony SDK. It reports an SDK name, the SDK entry
 * class, a credential pair and a tag name, and it builds an AdColonyDetector for a request. Every
 * method updates the shared static counters seq and lastSeq modulo 128, and most of them branch on
 * the parity of the new value. All text comes from the private decode. That method maps character
 * pairs through the static table, with key as the grid width, and it holds DigraphState.lock
 * because its working values live in shared DigraphState fields.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.adcolony.sdk.AdColony;

public final class AdColonyProvider implements AdProvider {
    /**
     * seq and lastSeq step each other forward. Every update takes the sum modulo 128, so both stay
     * in 0..127.
     */
    private static int seq = 1;
    private static int lastSeq;
    /**
     * key is the side length of the table grid in decode. A char c sits at row c / key and column
     * c % key.
     */
    private static char key = '\005';
    /**
     * The table is read row by row as a key-by-key grid, with a cell found at row * key + col.
     */
    private static char[] table = {

    };


    @Override
    public final String getSdkName() {
        // The parity of next picks how mask and length are built from the process id and the edge
        // slop. Starting from seq = 1, next is 118, which is even, so the first branch runs.
        int next = seq + 117;
        lastSeq = next % 128;
        byte mask;
        int length;
        if (next % 2 == 0) {
            mask = (byte) ((Process.myPid() >> 22) + 75);
            length = 25 - (ViewConfiguration.getEdgeSlop() >> 16);
        } else {
            mask = (byte) (63 / (Process.myPid() / 120));
            length = 14 - (ViewConfiguration.getEdgeSlop() >> 51);
        }
        String ret = decode("", mask, length).intern();
        // Continuing from lastSeq = 118, after is 177 and seq becomes 49. Since 177 is odd, the
        // decoded name is returned.
        int after = lastSeq + 59;
        seq = after % 128;
        if (after % 2 != 0) {
            return ret;
        }
        // This path always throws
        try {
            int trap = 13 / 0;
            return ret;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = seq + 73;
        lastSeq = next % 128;
        Class<AdColony> sdkClass = AdColony.class;
        int after = lastSeq + 115;
        seq = after % 128;
        if (after % 2 != 0) {
            return sdkClass;
        }
        // This path always throws
        try {
            ((AdColonyProvider) null).superHashCode();
            return sdkClass;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public final AdapterInfo.ConfigPair getCredentials() {
        // The pair is built from two decode calls before any counter update. Only lastSeq changes
        // here, and no parity branch is taken.
        AdapterInfo.ConfigPair configPair = new AdapterInfo.ConfigPair(
                decode("", (byte) (37 - (Process.myPid() >> 22)), (ViewConfiguration.getTapTimeout() >> 16) + 19).intern(),
                decode("", (byte) (TextUtils.indexOf("", "", 0) + 117), 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
        int next = seq + 73;
        lastSeq = next % 128;
        return configPair;
    }

    @Override
    public final AdapterInstance createAdapter(AdRequest request) {
        // The detector is built before the counter step. An odd next sends control into the
        // throwing path.
        AdColonyDetector detector = new AdColonyDetector(decode("", (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 119), 8 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), request);
        int next = seq + 93;
        lastSeq = next % 128;
        if (next % 2 != 0) {
            // This path always throws
            try {
                int trap = 46 / 0;
                return detector;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return detector;
    }

    @Override
    public final String getTagName() {
        // seq is written twice. Because lastSeq does not change between the two writes, only the
        // second value, (lastSeq + 25) % 128, remains.
        int next = lastSeq + 89;
        seq = next % 128;
        String ret = decode("", (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 119), 8 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
        int after = lastSeq + 25;
        seq = after % 128;
        if (after % 2 != 0) {
            return ret;
        }
        // This path always throws
        try {
            int trap = 20 / 0;
            return ret;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }


    // Decodes a string by pairwise substitution through the character table
    private static String decode(String string, byte mask, int modifier) {
        // A null string is passed through as null rather than turned into an array.
        char[] arrstring = (char[]) (string != null
                ? string.toCharArray() : string);
        // The lock serializes callers, because index, charA, charB and the row and column values
        // are shared static fields that a second thread would overwrite mid-loop.
        synchronized (DigraphState.lock) {
            char[] charset = table;
            char fill = key;
            char[] buffer = new char[modifier];
            // With an odd length, the last char is decoded alone by subtracting mask. modifier is
            // then decremented so the pair loop covers only the even prefix. For example, with
            // modifier 5, buffer[4] comes from arrstring[4] and the loop handles indices 0 to 3.
            if (modifier % 2 != 0) {
                modifier--;
                buffer[modifier] = (char) (arrstring[modifier] - mask);
            }
            if (modifier > 1) {
                DigraphState.index = 0;
                while (DigraphState.index < modifier) {
                    DigraphState.charA = arrstring[DigraphState.index];
                    DigraphState.charB = arrstring[DigraphState.index + 1];
                    // Two equal chars in a pair skip the table and are each shifted down by mask.
                    if (DigraphState.charA == DigraphState.charB) {
                        buffer[DigraphState.index] = (char) (DigraphState.charA - mask);
                        buffer[DigraphState.index + 1] = (char) (DigraphState.charB - mask);
                    } else {
                        DigraphState.rowA = DigraphState.charA / fill;
                        DigraphState.colA = DigraphState.charA % fill;
                        DigraphState.rowB = DigraphState.charB / fill;
                        DigraphState.colB = DigraphState.charB % fill;
                        // When both chars share a column, each moves up one row with wraparound.
                        // Adding fill - 1 before taking the remainder avoids a negative value:
                        // with fill 5, row 0 becomes (0 + 4) % 5 = 4.
                        if (DigraphState.colA == DigraphState.colB) {
                            DigraphState.rowA = (DigraphState.rowA + fill - 1) % fill;
                            DigraphState.rowB = (DigraphState.rowB + fill - 1) % fill;
                            buffer[DigraphState.index] = charset[DigraphState.rowA * fill + DigraphState.colA];
                            buffer[DigraphState.index + 1] = charset[DigraphState.rowB * fill + DigraphState.colB];
                        } else if (DigraphState.rowA == DigraphState.rowB) {
                            DigraphState.colA = (DigraphState.colA + fill - 1) % fill;
                            DigraphState.colB = (DigraphState.colB + fill - 1) % fill;
                            buffer[DigraphState.index] = charset[DigraphState.rowA * fill + DigraphState.colA];
                            buffer[DigraphState.index + 1] = charset[DigraphState.rowB * fill + DigraphState.colB];
                        } else {
                            buffer[DigraphState.index] = charset[DigraphState.rowA * fill + DigraphState.colB];
                            buffer[DigraphState.index + 1] = charset[DigraphState.rowB * fill + DigraphState.colA];
                        }
                    }
                    DigraphState.index += 2;
                }
            }
            return new String(buffer);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
