package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Field;

/**
 * Interface describing the action to fetch fields of an object
 *
 */
public interface FieldCollector {
    Field[] collectFields(Object target);
}
