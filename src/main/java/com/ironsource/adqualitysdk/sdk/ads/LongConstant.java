/*
 * Holds a Long literal that resolves to its stored value.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class LongConstant extends ConstantExpression<Long> {

    public LongConstant(Long value, KeyedValue key) {
        super(value, key);
    }
}
