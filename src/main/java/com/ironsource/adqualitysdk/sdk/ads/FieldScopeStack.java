/*
 * Keeps a stack of field lists, one per nesting level: the constructor opens level 0, push and pop
 * add and drop a level, and add and remove touch only the top list.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldScopeStack {
    private List<List<Field>> scopes = new ArrayList();
    private int depth = -1;

    public FieldScopeStack() {
        this.depth++;
        this.scopes.add(this.depth, new ArrayList());
    }

    final void add(Field field) {
        this.scopes.get(this.depth).add(field);
    }

    /**
     * Removes one equal entry from the top list only; lower levels keep theirs.
     */
    final void remove(Field field) {
        this.scopes.get(this.depth).remove(field);
    }

    final void push() {
        this.depth++;
        this.scopes.add(this.depth, new ArrayList());
    }

    final void pop() {
        this.scopes.remove(this.depth);
        this.depth--;
    }

    /**
     * Returns the live list, so callers see later pushes and pops.
     */
    final List<List<Field>> getScopes() {
        return this.scopes;
    }
}
