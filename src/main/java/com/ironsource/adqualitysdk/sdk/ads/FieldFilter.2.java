/*
 * Predicate over a ResultHolder; accept decides whether that result passes.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public interface FieldFilter {
    boolean accept(ResultHolder resultHolder);
}
