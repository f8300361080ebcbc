/*
 * Declares a single getter for a value of type T.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public interface ValueProvider<T> {
    T getValue();
}
