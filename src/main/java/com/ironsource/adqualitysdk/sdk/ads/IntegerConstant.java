/*
 * Holds an Integer literal that resolves to its stored value.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class IntegerConstant extends ConstantExpression<Integer> {

    public IntegerConstant(Integer value, KeyedValue key) {
        super(value, key);
    }
}
