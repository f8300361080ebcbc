/*
 * Resolves the left child and then the right, converts each result with toNumber, and wraps the
 * Number returned by the subclass's apply in a new Value.
 */
package com.ironsource.adqualitysdk.sdk.ads;

/**
 * Base class for binary numeric operations.
 */
public abstract class NumericOperation extends BinaryNode {
    public NumericOperation(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(left, right, keyedValue);
    }

    @Override
    public final Value resolve(Environment environment, Scope scope) {
        return new Value(apply(getLeft().evaluate(environment, scope).toNumber(), getRight().evaluate(environment, scope).toNumber()));
    }

    public abstract Number apply(Number first, Number second);
}
