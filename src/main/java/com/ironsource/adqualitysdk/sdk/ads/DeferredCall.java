/*
 * Wraps a ConfigPolicy call as a runnable task. run puts the task itself at the front of the
 * stored argument list, executes the policy with the stored environment and scope, then removes
 * that first entry.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class DeferredCall
        extends BaseTask2 {
    ConfigPolicy function;
    private List items;
    Scope scope;
    Environment environment;

    DeferredCall(List items, ConfigPolicy function, Environment environment, Scope scope) {
        this.items = items;
        this.function = function;
        this.environment = environment;
        this.scope = scope;
    }

    @Override
    public final void run() {
        // execute sees this task at index 0, and the removal afterwards restores the list. If
        // execute throws, the entry stays.
        this.items.add(0, this);
        this.function.execute(this.environment, this.scope, this.items);
        this.items.remove(0);
    }
}
