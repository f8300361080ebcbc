/*
 * Expression node that carries a fixed value and returns it unchanged on every resolve, ignoring
 * context and callback; equality and hashing follow the stored value.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public class ConstantExpression<T> extends ExpressionNode {

    private T value;

    public ConstantExpression(T value, KeyedValue key) {
        super(key);
        this.value = value;
    }

    @Override
    public final Response resolve(JsContext context, Callback callback) {
        return new Response(value);
    }

    @Override
    public String toString() {
        return "" + value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null argument maps to '0', so it compares unequal, and objects of different concrete
        // classes never match.
        if ((o == null ? '0' : 'R') != 'R' || getClass() != o.getClass()) return false;

        ConstantExpression<?> that = (ConstantExpression<?>) o;

        return (value != null ? value.equals(that.value) : that.value == null);
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
