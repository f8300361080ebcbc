/*
 * Holds a public static counter and a shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class SharedState {

    public static int counter;
    public static final Object lock = new Object();

}
