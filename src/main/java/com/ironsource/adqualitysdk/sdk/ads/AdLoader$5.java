/*
 * Bridge call that passes the wrapped loader and the first argument, cast to String, to
 * AdLoader.access$3300 and returns its result.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class AdLoader$5 implements AdLoader.BridgeFunction {
    private AdLoader adLoader;

    AdLoader$5(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        return AdLoader.access$3300(this.adLoader, (String) list.get(0));
    }
}
