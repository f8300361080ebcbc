package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class ListInvoker
        implements JsFunction {
    private ConfigPolicy function;
    private Environment scope;
    private Scope context;

    ListInvoker(ConfigPolicy paramConfigPolicy, Environment paramEnvironment, Scope paramScope) {
        this.function = paramConfigPolicy;
        this.scope = paramEnvironment;
        this.context = paramScope;
    }

    @Override
    public final Object invoke(List<Object> paramList) {
        return this.function.execute(this.scope, this.context, paramList).getResult();
    }
}
