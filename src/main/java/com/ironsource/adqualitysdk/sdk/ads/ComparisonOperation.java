/*
 * Evaluates a comparison between two children. It compares them as BigDecimal when both values
 * parse as decimals. Otherwise the subclass's compareValues decides, and matches receives the
 * compareTo sign.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.math.BigDecimal;

/**
 * Base class for comparison operations.
 */
public abstract class ComparisonOperation extends BinaryNode {
    public ComparisonOperation(ExpressionNode left, ExpressionNode right, KeyedValue keyedValue) {
        super(left, right, keyedValue);
    }

    @Override
    public final Value resolve(Environment environment, Scope scope) {
        Object value = getLeft().evaluate(environment, scope).getValue();
        Object value2 = getRight().evaluate(environment, scope).getValue();
        try {
            // Both sides pass through toString before BigDecimal, so "2" and 2.0 compare as 0. A
            // null value or a failed parse goes to the catch.
            return new Value(matches(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()))));
        } catch (Exception e) {
            return new Value(compareValues(value, value2));
        }
    }

    abstract boolean matches(int comparison);

    abstract boolean compareValues(Object first, Object second);
}
