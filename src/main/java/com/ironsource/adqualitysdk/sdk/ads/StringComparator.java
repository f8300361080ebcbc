/*
 * Orders values through DeviceInfo.compareStrings; a non-String element makes the cast throw
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.Comparator;

final class StringComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        return DeviceInfo.compareStrings((String) o, (String) o1);
    }
}
