/*
 * Adapts a ConfigPolicy to the JsFunction interface. invoke runs the policy with the environment
 * and scope captured at construction plus the caller's arguments, and returns getResult of what
 * execute returns.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class ListInvoker
        implements JsFunction {
    private ConfigPolicy function;
    private Environment environment;
    private Scope scope;

    ListInvoker(ConfigPolicy function, Environment environment, Scope scope) {
        this.function = function;
        this.environment = environment;
        this.scope = scope;
    }

    @Override
    public final Object invoke(List<Object> args) {
        return this.function.execute(this.environment, this.scope, args).getResult();
    }
}
