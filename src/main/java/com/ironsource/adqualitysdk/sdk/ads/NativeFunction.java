/*
 * Contract for a native call that takes a name, arguments, call context and environment.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

public interface NativeFunction {
    Object invoke(String str, List<Object> list, CallContext callContext, Environment environment);
}
