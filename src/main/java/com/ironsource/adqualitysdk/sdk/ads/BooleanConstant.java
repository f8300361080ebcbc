/*
 * Holds a Boolean literal that resolves to itself, tagged with its key.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class BooleanConstant extends ConstantExpression<Boolean> {

    public BooleanConstant(Boolean value, KeyedValue key) {
        super(value, key);
    }
}
