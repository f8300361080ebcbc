/*
 * Runs the owning DeferredCall's function as a BaseTask2; that call's function, environment and
 * scope are read only when run() executes.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class DeferredTask
extends BaseTask2 {
    private DeferredCall outer;
    private List list;

    DeferredTask(DeferredCall outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override
    public final void run() {
        this.outer.function.execute(this.outer.environment, this.outer.scope, this.list);
    }
}
