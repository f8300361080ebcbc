/*
 * Shared static helpers: an in-place int array reversal, and a round function that mixes one
 * 32-bit word through the four tables in CipherTables.instance.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class ByteCipher {
    public static int index;
    public static int length;
    public static int offset;
    public static final Object lock = new Object();

    public static void reverseArray(int[] iArr) {
        // Swaps pairs from both ends; when the length is odd, the middle element stays where it
        // is.
        for (int i = 0; i < iArr.length / 2; i++) {
            int i2 = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = i2;
        }
    }

    // Blowfish-style round function over the four substitution tables
    public static int mixBlock(int i) {
        int[][] iArr = CipherTables.instance.tables;
        return ((iArr[0][i >>> 24] + iArr[1][(i >>> 16) & 0xff]) ^ iArr[2][(i >>> 8) & 0xff]) + iArr[3][i & 0xff];
    }
}
