/*
 * Task that hands the owning list-load task's callback a new empty list instead of a loaded one.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;

final class EmptyListDelivery extends BaseTask {
    private ListLoadTask outer;

    EmptyListDelivery(ListLoadTask outer) { this.outer = outer; }

    @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
    public final void execute() { outer.callback.onLoaded(new ArrayList()); }
}
