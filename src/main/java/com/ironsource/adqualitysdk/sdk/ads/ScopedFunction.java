/*
 * Contract for a call resolved against a Scope, taking a name, arguments and environment.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

public interface ScopedFunction {
    Object callFunction(Scope scope, String str, List<Object> list, Environment environment);
}
