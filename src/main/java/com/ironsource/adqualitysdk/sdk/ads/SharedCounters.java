/*
 * Holds a lock object and two integer counters as shared static state.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class SharedCounters {
    public static final Object lock = new Object();
    public static int counterA = 0;
    public static int counterB = 0;
}
