/*
 * Decides whether a field, seen through a FieldAccessor, passes an argument rule. An optional
 * TypeMatcher checks either the field's declared type or its current value. If that check passes,
 * an optional key names a ConfigPolicy in the Scope, and that policy's result decides. The builder
 * fills one instance in place, so the last type call replaces any earlier one.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.ArrayList;
import java.util.List;

public final class ArgMatcher {
    private String key;
    private TypeMatcher typeMatcher;

    /**
     * Returns false only when a type matcher is set and rejects the field. Otherwise it returns
     * the policy's value, or true when no key is set or the key resolves to no policy.
     */
    public final boolean evaluate(FieldAccessor fieldAccessor, Environment environment, Scope scope, List<Object> list) {
        TypeMatcher typeMatcher2 = this.typeMatcher;
        if (typeMatcher2 == null || typeMatcher2.matches(fieldAccessor)) {
            String str = this.key;
            if (str != null) {
                ConfigPolicy lookup = scope.lookup(str);
                if (lookup != null) {
                    // Copies the caller's list so that inserting the accessor at index 0 leaves it
                    // unchanged; for arguments [a, b] the policy receives [accessor, a, b].
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.add(0, fieldAccessor);
                    return lookup.evaluate(environment, scope, arrayList).getValue();
                }
            }
            return true;
        }
        return false;
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean matches(FieldAccessor fieldAccessor) {
            return getType().equals(fieldAccessor.getField().getType());
        }
    }

    static final class AssignableMatcher extends TypeMatcher {
        AssignableMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean matches(FieldAccessor fieldAccessor) {
            return getType().isAssignableFrom(fieldAccessor.getField().getType());
        }
    }

    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class cls) {
            super(cls);
        }

        @Override
        final boolean matches(FieldAccessor fieldAccessor) {
            // Unlike the other two matchers, this one tests the field's current value; a null
            // value never matches, because isInstance(null) is false.
            return getType().isInstance(fieldAccessor.getValue());
        }
    }

    abstract static class TypeMatcher {
        private Class type;

        abstract boolean matches(FieldAccessor fieldAccessor);

        TypeMatcher(Class cls) {
            this.type = cls;
        }

        final Class getType() {
            return this.type;
        }
    }

    public static final class ArgMatcherBuilder {
        private ArgMatcher target = new ArgMatcher();

        public final ArgMatcherBuilder assignableTo(Class cls) {
            this.target.typeMatcher = new AssignableMatcher(cls);
            return this;
        }

        public final ArgMatcherBuilder exactType(Class cls) {
            this.target.typeMatcher = new ExactTypeMatcher(cls);
            return this;
        }

        public final ArgMatcherBuilder instanceOf(Class cls) {
            this.target.typeMatcher = new InstanceMatcher(cls);
            return this;
        }

        public final ArgMatcherBuilder withKey(String str) {
            this.target.key = str;
            return this;
        }

        public final ArgMatcher build() {
            return this.target;
        }
    }
}
