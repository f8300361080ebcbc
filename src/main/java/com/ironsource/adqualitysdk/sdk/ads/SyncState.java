/*
 * A shared lock object with a char slot and an int slot, for code that synchronizes on it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class SyncState {
    public static final Object lock = new Object();
    public static char charValue;
    public static int intValue;
}
