/*
 * Stores one value set at construction and hands it out through getValue.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public class ValueHolder<T> implements ValueProvider<T> {

    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return value;
    }

}
