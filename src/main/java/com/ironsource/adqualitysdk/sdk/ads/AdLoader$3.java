/*
 * Bridge call that ignores its arguments and context and returns the wrapped loader's current
 * target from getTarget.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class AdLoader$3 implements AdLoader.BridgeFunction {
    private AdLoader adLoader;

    AdLoader$3(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return this.adLoader.getTarget();
    }
}
