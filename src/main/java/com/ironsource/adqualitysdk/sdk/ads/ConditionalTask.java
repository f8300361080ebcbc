/*
 * Wraps one policy call in a BaseTask2, so it can run later with the owning ConditionalCall's
 * environment and scope and the stored argument list.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class ConditionalTask
extends BaseTask2 {
    private ConditionalCall outer;
    private ConfigPolicy policy;
    private List list;

    ConditionalTask(ConditionalCall outer, ConfigPolicy policy, List list) {
        this.outer = outer;
        this.policy = policy;
        this.list = list;
    }

    @Override
    public final void run() {
        // Environment and scope are read from the outer call when the task runs, not when it is
        // built.
        this.policy.invoke(this.outer.environment, this.outer.scope, this.list);
    }
}
