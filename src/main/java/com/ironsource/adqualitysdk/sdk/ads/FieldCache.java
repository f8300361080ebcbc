/*
 * Holds one FieldFinder and one FieldTraverser, created with the cache, so every caller of the
 * getters shares those same instances.
 */
package com.ironsource.adqualitysdk.sdk.ads;

public final class FieldCache {
    private FieldFinder fieldFinder = new FieldFinder();
    private FieldTraverser fieldTraverser = new FieldTraverser();

    public final FieldFinder getFieldFinder() {
        return this.fieldFinder;
    }

    public final FieldTraverser getFieldTraverser() {
        return this.fieldTraverser;
    }
}
