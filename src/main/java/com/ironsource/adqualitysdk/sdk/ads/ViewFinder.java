/*
 * Searches view hierarchies for views of a requested class and collects them into a list the
 * caller supplies. findViewsInActivity tries an optional root resource first, then falls back to
 * the topmost ancestor of the activity's content view. findViews scans from any view without a
 * package filter. Both reach collectViews, which walks children depth-first and tests each with
 * matchesView against the id allow list, the class-name block list and the package prefix.
 * getActivity works the other way, climbing from a view to find its hosting Activity.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * An helper class to traverse view hierarchy rooted from a view.
 */
public final class ViewFinder {

    public static <E extends View> void findViewsInActivity(Activity activity, Class<E> viewClass,
            int rootResource, String packageName, boolean findFirst,
            boolean subViews, List<Integer> whiteListByIds, List<String> blackListByClassNames,
            List<E> viewsList) {
        // -1 means no root resource. Otherwise that view is checked against viewClass only, not
        // the id, block-list or package filters, before its children are scanned.
        if (rootResource != -1) {
            final View rootView = activity.findViewById(rootResource);
            if (viewClass.isInstance(rootView)) {
                viewsList.add((E) rootView);
                if (findFirst) {
                    return;
                }
            }
            collectViews(rootView, viewClass, packageName, findFirst, subViews, whiteListByIds,
                    blackListByClassNames, viewsList);
            // Any entry in viewsList, including one present before this call, skips the
            // content-view fallback.
            if (viewsList.size() > 0) {
                return;
            }
        }
        View rootView = activity.findViewById(android.R.id.content);
        if (rootView != null) {
            collectViewsFromRoot(rootView, viewClass, packageName, findFirst, subViews,
                    whiteListByIds, blackListByClassNames, viewsList);
        }
    }

    private static <E extends View> void collectViewsFromRoot(View view, Class<E> viewClass,
            String packageName, boolean findFirst, boolean subViews,
            List<Integer> whiteListByIds, List<String> blackListByClassNames, List<E> viewsList) {
        View root = view;
        // Climbs while the parent is a ViewGroup, so the scan starts at the highest ViewGroup
        // above the content view rather than at the content view itself.
        while (root.getParent() != null && root.getParent() instanceof ViewGroup) {
            root = (View) root.getParent();
        }
        collectViews(root, viewClass, packageName, findFirst, subViews, whiteListByIds,
                blackListByClassNames, viewsList);
    }

    /**
     * Find views in view hierarchy.
     *
     * @param root        root View
     * @param viewClass   class of the View to be found
     * @param findFirst   stop scanning hierarchy when viewsList is non empty
     * @param toDepth     also scan the children of matching views
     * @param includeById filter by view Id
     * @param viewsList   list receiving the found views
     * @param <E>         base View class
     */
    public static <E extends View> void findViews(View root, Class<E> viewClass, boolean findFirst,
            boolean toDepth, List<Integer> includeById,
            List<String> blackListByClassNames, List<E> viewsList) {
        collectViews(root, viewClass, null, findFirst, toDepth, includeById,
                blackListByClassNames, viewsList);
    }

    /**
     * The start view is never tested itself; only its descendants are. Non-matching children are
     * always searched, and matching children only when deep is true. Example: A holds match B
     * (which contains match C) and match D. deep false yields [B, D], deep true yields [B, C, D],
     * and findFirst yields [B].
     */
    public static <E extends View> void collectViews(View view, Class<E> viewClass,
            String packageName, boolean findFirst, boolean deep,
            List<Integer> includeById, List<String> blackListByClassNames, List<E> viewsList) {
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                final View child = group.getChildAt(i);
                if (matchesView(child, viewClass, packageName, includeById,
                        blackListByClassNames)) {
                    viewsList.add((E) child);
                    if (findFirst) {
                        return;
                    }
                    if (deep) {
                        collectViews(child, viewClass, packageName, findFirst, deep,
                                includeById, blackListByClassNames, viewsList);
                    }
                } else {
                    collectViews(child, viewClass, packageName, findFirst, deep,
                            includeById, blackListByClassNames, viewsList);
                    // After a nested search, any list entry ends the scan under findFirst, so a
                    // list filled before the call stops after the first child.
                    if (viewsList != null && viewsList.size() > 0 && findFirst) {
                        return;
                    }
                }
            }
        }

    }

    /**
     * All four filters must pass; a null or empty id list and a null package impose no
     * restriction. The package test is a prefix match on the runtime class name, so
     * "android.webkit" accepts android.webkit.WebView but not a subclass declared in another
     * package.
     */
    public static <E extends View> boolean matchesView(View child, Class<E> viewClass,
            String packageName, List<Integer> includeById, List<String> blackListByClassNames) {
        return viewClass.isInstance(child) &&
                (isNullOrEmpty(includeById) || includeById.contains(child.getId())) &&
                !isExcludedClass(blackListByClassNames, child) &&
                (packageName == null || child.getClass().getName().startsWith(packageName));
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Compares exact runtime class names, so listing a parent class does not exclude its
     * subclasses.
     */
    private static boolean isExcludedClass(List<String> blackListByClassNames, View child) {
        return blackListByClassNames != null && blackListByClassNames.contains(child.getClass()
                .getName());
    }

    /**
     * First climbs to the view with id android.R.id.content, or to the highest View ancestor if
     * none has that id. It then unwraps ContextWrapper base contexts until an Activity appears.
     */
    public static Activity getActivity(final View view) {
        if (view != null) {
            View rootView = view;
            while (rootView.getId() != android.R.id.content) {
                if (rootView.getParent() instanceof View) {
                    rootView = (View) rootView.getParent();
                } else {
                    break;
                }
            }

            Context context = rootView.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return ((Activity) context);
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            // When the climb finds no Activity, a content view found beneath the given view is
            // used, but only if its context is itself an Activity, unwrapped no further. Returns
            // null for a null view or when nothing resolves.
            if (view != null) {
                View contentView = view.findViewById(android.R.id.content);
                if (contentView != null && contentView.getContext() instanceof Activity) {
                    return ((Activity) contentView.getContext());
                }
            }
        }
        return null;
    }
}
