/*
 * Bridge call that stores a String taken from the arguments by access$3100 as the loader's target,
 * then returns access$3200's result for that loader.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class AdLoader$1 implements AdLoader.BridgeFunction {
    private AdLoader adLoader;

    AdLoader$1(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final Object call(List<Object> list, CallContext callContext) {
        this.adLoader.setTarget((String) AdLoader.access$3100(list, String.class));
        return AdLoader.access$3200(this.adLoader);
    }
}
