package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class DeferredCall
        extends BaseTask2 {
    ConfigPolicy function;
    private List items;
    Scope context;
    Environment scope;

    DeferredCall(List paramList, ConfigPolicy paramConfigPolicy, Environment paramEnvironment, Scope paramScope) {
        this.items = paramList;
        this.function = paramConfigPolicy;
        this.scope = paramEnvironment;
        this.context = paramScope;
    }

    @Override
    public final void run() {
        this.items.add(0, this);
        this.function.execute(this.scope, this.context, this.items);
        this.items.remove(0);
    }
}
