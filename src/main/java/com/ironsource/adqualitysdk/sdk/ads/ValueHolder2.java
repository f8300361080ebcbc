/*
 * Holds a lock plus static index, counter, byte and two char fields, all starting at zero.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class ValueHolder2 {
    public static final Object lock = new Object();
    public static int index = 0;
    public static int intCounter = 0;
    public static byte byteValue = 0;
    public static char charKeyA = '\0';
    public static char charKeyB = '\0';
}
