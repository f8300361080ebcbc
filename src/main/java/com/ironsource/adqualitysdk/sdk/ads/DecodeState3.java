/*
 * Holds the shared lock and cursor that Logger's string decoding uses.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class DecodeState3 {
    public static final Object lock = new Object();
    public static int decodeIndex = 0;
}
