/*
 * Task that passes the list given at construction to the owning list-load task's callback when it
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class ListDelivery extends BaseTask {
    private ListLoadTask outer;
    private List list;

    ListDelivery(ListLoadTask outer, List list) {
        this.outer = outer;
        this.list = list;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
    public final void execute() {
        outer.callback.onLoaded(this.list);
    }
}
