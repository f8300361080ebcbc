/*
 * Holds one shared lock object and two static integer counters.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class DecodeState2 {
    public static int refCount;

    public static int lastIndex;

    public static final Object lock;

    static {
        lock = new Object();
    }

}
