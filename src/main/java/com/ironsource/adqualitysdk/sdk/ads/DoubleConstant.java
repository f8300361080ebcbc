/*
 * Holds a Double literal that resolves to its stored value.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class DoubleConstant extends ConstantExpression<Double> {

    public DoubleConstant(Double value, KeyedValue key) {
        super(value, key);
    }
}
