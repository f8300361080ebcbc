/*
 * Returns the topmost View above a WebView, climbing through parents that are themselves Views.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.View;
import android.webkit.WebView;

final class RootViewFinder extends WebViewTracker {

    @Override
    final Object createData(WebView viewEventAdapter) {
        View root = viewEventAdapter;
        // The loop stops at a parent that is not a View, or at null for a detached view. A WebView
        // with no View parent returns itself.
        while(root.getParent() instanceof View) {
            root = (View) root.getParent();
        }
        return root;
    }
}
