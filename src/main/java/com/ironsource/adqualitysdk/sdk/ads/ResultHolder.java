/*
 * Exposes a result's value and the reflected Field behind it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Field;

public interface ResultHolder<T> {
    Field getField();

    T getValue();
}
