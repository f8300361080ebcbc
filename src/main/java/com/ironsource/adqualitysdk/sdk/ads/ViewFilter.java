/*
 * Accepts or rejects a view by having the config policy evaluate it against the scope's root and
 * the scope itself, with the view as the only argument, and returning isAllowed.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;

import java.util.Collections;

final class ViewFilter implements ViewPredicate {
    private ConfigPolicy configPolicy;
    private Scope scope;

    ViewFilter(Scope scope, ConfigPolicy configPolicy) {
        this.scope = scope;
        this.configPolicy = configPolicy;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ads.ViewPredicate
    public final boolean accept(View view) {
        return this.configPolicy.evaluate(Scope.rootOf(this.scope), this.scope, Collections.singletonList(view)).isAllowed();
    }
}
