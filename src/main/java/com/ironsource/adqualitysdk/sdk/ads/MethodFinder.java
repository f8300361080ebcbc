/*
 * Finds reflected methods of a class that satisfy a MethodSpec. findFirst and findAll both collect
 * through a fresh MethodFilter, which holds the spec plus a countdown of matches to skip, so each
 * search starts its skip count anew. Methods come from the class's declared methods, or, when the
 * spec asks for superclasses, from a deduplicated list over the class and its ancestors. Matches
 * keep the order in which methods are listed.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class MethodFinder {

    final class MethodFilter {
        private MethodSpec spec;
        private int remainingSkips;

        private MethodFilter() {
        }

        /**
         * Resetting remainingSkips here is what makes a new search skip the first getSkipCount
         * matches again.
         */
        public final void setSpec(MethodSpec classSpec) {
            this.spec = classSpec;
            this.remainingSkips = classSpec.getSkipCount();
        }

        public final MethodSpec getSpec() {
            return this.spec;
        }

        /**
         * A null spec rejects everything; with required PUBLIC|STATIC a method passes only if both
         * bits are set, and any excluded bit rejects it.
         */
        public final boolean matches(Method method) {
            if (this.spec == null || (method.getModifiers() & this.spec.getRequiredModifiers()) != this.spec.getRequiredModifiers() || (method.getModifiers() & this.spec.getExcludedModifiers()) != 0) {
                return false;
            }
            if (this.spec.getExcludedReturnTypes().contains(method.getReturnType())) {
                return false;
            }
            Class[] parameterTypes = method.getParameterTypes();
            // A count of -1 accepts any number of parameters.
            if (this.spec.getParameterCount() != -1 && this.spec.getParameterCount() != parameterTypes.length) {
                return false;
            }
            List<Class> expectedTypes = this.spec.getParameterTypes();
            // Given types must match by position and exactly; a subtype parameter does not match.
            if (expectedTypes != null) {
                if (expectedTypes.size() != parameterTypes.length) {
                    return false;
                }
                for (int i = 0; i < expectedTypes.size(); i++) {
                    if (!expectedTypes.get(i).equals(parameterTypes[i])) {
                        return false;
                    }
                }
            }
            if (this.spec.getReturnType() != null) {
                // Exact mode needs the very same class; otherwise the spec's type must be
                // assignable from the method's, so a spec of Object accepts String.
                if (this.spec.isExactReturnType()) {
                    if (!method.getReturnType().equals(this.spec.getReturnType())) {
                        return false;
                    }
                } else if (!this.spec.getReturnType().isAssignableFrom(method.getReturnType())) {
                    return false;
                }
            }
            // Matching methods are skipped until the skip count is used up.
            if (this.remainingSkips == 0) {
                return true;
            }
            // With a skip count of 2, the first two full matches end here and every later match is
            // accepted.
            this.remainingSkips--;
            return false;
        }
    }

    /**
     * With a skip count of n this yields the (n+1)th match, or null if none.
     */
    public final Method findFirst(Class cls, MethodSpec classSpec) {
        List<Method> arrayList = new ArrayList<>();
        collect(cls, classSpec, arrayList);
        if (arrayList.isEmpty()) {
            return null;
        }
        return arrayList.get(0);
    }

    public final List<Method> findAll(Class cls, MethodSpec classSpec) {
        List<Method> arrayList = new ArrayList<>();
        collect(cls, classSpec, arrayList);
        return arrayList;
    }

    private void collect(Class cls, MethodSpec classSpec, List<Method> list) {
        MethodFilter methodFilter = new MethodFilter();
        methodFilter.setSpec(classSpec);
        filterMethods(cls, methodFilter, list);
    }

    private void filterMethods(Class cls, MethodFilter methodFilter, List<Method> list) {
        MethodSpec spec = methodFilter.getSpec();
        // Without superclasses only getDeclaredMethods is scanned, so inherited public methods are
        // not seen.
        for (Method method : spec != null && spec.includesSuperclasses() ? listMethods(cls, spec.includesSuperclasses(), spec.getSuperclassDepth()) : Arrays.asList(cls.getDeclaredMethods())) {
            if (methodFilter.matches(method)) {
                list.add(method);
            }
        }
    }

    private static List<Method> listMethods(Class cls, boolean includeSuperclasses, int maxDepth) {
        Method[] methodArr = new Method[0];
        if (cls == null) {
            return Arrays.asList(methodArr);
        }
        methodArr = ArrayUtil.concat(cls.getDeclaredMethods(), cls.getMethods());
        if (includeSuperclasses) {
            Class superclass = cls.getSuperclass();
            int depth = 0;
            // maxDepth counts ancestors added: 1 adds the direct superclass, 0 adds none, and a
            // negative value never equals depth, so the walk reaches the root.
            while (!(superclass == null || depth == maxDepth)) {
                methodArr = ArrayUtil.concat(ArrayUtil.concat(methodArr, superclass.getDeclaredMethods()), superclass.getMethods());
                superclass = superclass.getSuperclass();
                depth++;
            }
        }
        // Public methods come from both getDeclaredMethods and getMethods; each is kept once.
        return new ArrayList<>(new LinkedHashSet<>(Arrays.asList(methodArr)));
    }
}
