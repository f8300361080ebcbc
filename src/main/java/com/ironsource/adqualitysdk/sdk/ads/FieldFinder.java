package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FieldFinder {
    private List<Field> matchedFields;

    /**
     * Finds the value of the first static String field whose value matches the pattern
     *
     * @param container class declaring the field
     * @param pattern   regular expression the value must match
     * @return the matching value, or null
     */
    public static String findStaticStringField(Class<?> container, String pattern) {
        return searchStringField(null, container, pattern);
    }

    /**
     * Finds the value of the first String field of the object whose value matches the pattern
     *
     * @param target  object whose fields are read
     * @param pattern regular expression the value must match
     * @return the matching value, or null
     */
    public static String findInstanceStringField(Object target, String pattern) {
        return searchStringField(target, target.getClass(), pattern);
    }

    private static String searchStringField(Object target, Class<?> clazz, String pattern) {
        String value;
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getType().equals(String.class)) {
                fields[i].setAccessible(true);
                try {
                    value = (String) fields[i].get(target);
                    if (value != null) {
                        Pattern p = Pattern.compile(pattern);
                        Matcher matcher = p.matcher(value);
                        if (matcher.matches()) {
                            return value;
                        }
                    }
                } catch (Exception e) {
                    // skip fields that cannot be read
                }
            }
        }
        return null;
    }

    /**
     * Finds the first declared field whose type name starts with the given prefix, ignoring case
     *
     * @param container class declaring the field
     * @param name      type name prefix
     * @return the field, or null
     */
    public Field findFieldByTypeName(Class<?> container, String name) {
        FieldFilter filter = new FieldFilter() {

            @Override
            public boolean accept(Field field) {
                String typeName = field.getType().getName().toLowerCase();
                return typeName.startsWith(name.toLowerCase());
            }
        };
        synchronized (DeviceInfo.class) {
            if (matchedFields == null) {
                matchedFields = new ArrayList<Field>();
            }
            matchedFields.clear();
            collectMatchingFields(container, filter, matchedFields);
            if (matchedFields.isEmpty()) {
                return null;
            }
            return matchedFields.get(0);
        }

    }

    /**
     * Finds the field of the given type at the given position
     *
     * @param container class declaring the field
     * @param type      field type
     * @return the field, or null
     */
    public <T> Field findFieldByType(Class<?> container, Class<T> type, boolean searchSuperclasses, int maxDepth, int position) {
        synchronized (DeviceInfo.class) {
            if (criteria == null) {
                criteria = new ClassSpec();
            }
            criteria.configure(type, position, searchSuperclasses, maxDepth, 0, false, 0);
            return findFieldByCriteria(container, criteria);
        }
    }

    private ClassSpec criteria;

    /**
     * Finds the first field matching the criteria
     *
     * @param container class declaring the field
     * @param criteria  matching criteria
     * @return the field, or null
     */
    public Field findFieldByCriteria(Class<?> container, ClassSpec criteria) {
        synchronized (DeviceInfo.class) {
            if (matchedFields == null) {
                matchedFields = new ArrayList<Field>();
            }
            matchedFields.clear();
            collectFieldsByCriteria(container, criteria, matchedFields);
            if (matchedFields.isEmpty()) {
                return null;
            }
            return matchedFields.get(0);
        }
    }

    /**
     * Finds all the fields matching the criteria
     *
     * @param container class declaring the fields
     * @param criteria  matching criteria
     * @return the matching fields
     */
    public List<Field> listFieldsByCriteria(Class<?> container, ClassSpec criteria) {
        List<Field> matchedFields = new ArrayList<Field>();
        collectFieldsByCriteria(container, criteria, matchedFields);
        return matchedFields;
    }

    private FieldFilter fieldFilter;

    /**
     * Collects all the fields matching the criteria
     *
     * @param container     class declaring the fields
     * @param criteria      matching criteria
     * @param matchedFields list receiving the matching fields
     */
    private void collectFieldsByCriteria(Class<?> container, ClassSpec criteria, List<Field> matchedFields) {
        synchronized (DeviceInfo.class) {
            if (fieldFilter == null) {
                fieldFilter = new FieldFilter();
            }
            fieldFilter.setCriteria(criteria);
            collectMatchingFields(container, fieldFilter, matchedFields);
        }
    }

    private Rect visibleRect = new Rect();

    public boolean isViewVisible(View target) {
        target.getHitRect(visibleRect);
        return target.getGlobalVisibleRect(visibleRect);
    }

    /**
     * Collects the fields accepted by the filter, making them accessible
     *
     * @param container     class declaring the fields
     * @param filter        filter deciding which fields are collected
     * @param matchedFields list receiving the matching fields
     */
    private void collectMatchingFields(Class<?> container, FieldFilter filter, List<Field> matchedFields) {
        Field[] allFields;
        FieldSpec fs = filter.getCriteria();
        if ((fs != null) && fs.isSearchSuperclasses()) {
            allFields = FieldFinder.getAllFields(container, fs.isSearchSuperclasses(), fs.getMaxDepth(), null);
        } else {
            allFields = container.getDeclaredFields();
        }
        int length = allFields.length;
        for (int i = 0; i < length; i++) {
            Field field = allFields[i];
            if (filter.accept(field)) {
                field.setAccessible(true);
                matchedFields.add(field);
            }
        }
    }

    /**
     * Filter describing matching criteria for the fields to collect
     *
     */
    class FieldFilter {

        private ClassSpec criteria;
        private int remainingCount;

        private FieldFilter() {
        }

        public final void setCriteria(ClassSpec criteria) {
            this.criteria = criteria;
            this.remainingCount = criteria.getPosition();

        }

        public final ClassSpec getCriteria() {
            return criteria;
        }

        public boolean accept(Field field) {
            if (criteria != null) {
                if ((field.getModifiers() & criteria.getRequiredModifiers()) == criteria.getRequiredModifiers()) {
                    if ((field.getModifiers() & criteria.getExcludedModifiers()) == 0) {
                        if (!criteria.getClasses().contains(field.getType())) {
                            if (criteria.isEnabled() ? field.getType().equals(criteria.getType()) : criteria.getType().isAssignableFrom(field.getType())) {
                                if (remainingCount == 0) {
                                    return true;
                                }
                                remainingCount--;
                            }
                        }
                    }
                }
            }
            return false;
        }
    }

    /**
     * Helper method to get the fields of a class and, optionally, of its superclasses
     *
     * @param clazz                class where the hierarchy walk starts
     * @param includeSuperClasses  {@code true} to also collect fields from superclasses
     * @param maxHierarchyLevels   number of superclass levels to collect
     * @param excludedSuperClasses class names passed to the hierarchy check
     * @return the collected fields
     */
    public static Field[] getAllFields(Class<?> clazz, boolean includeSuperClasses, int maxHierarchyLevels, List<String> excludedSuperClasses) {
        while (clazz != null && ArrayUtils.matchesAny(clazz, excludedSuperClasses)) {
            clazz = clazz.getSuperclass();
        }

        Field[] fields = new Field[0];
        if (clazz != null) {
            fields = ArrayUtils.concat(clazz.getDeclaredFields(), clazz.getFields());
            if (includeSuperClasses) {

                int level = 0;
                Class<?> superClass = clazz.getSuperclass();

                while (superClass != null && level != maxHierarchyLevels) {
                    fields = ArrayUtils.concat(fields, superClass.getDeclaredFields());
                    fields = ArrayUtils.concat(fields, superClass.getFields());
                    superClass = superClass.getSuperclass();
                    level++;
                }

            }
        }

        // Public fields come from both getDeclaredFields and getFields; each is kept once.
        return new LinkedHashSet<>(Arrays.asList(fields)).toArray(new Field[0]);
    }
}
