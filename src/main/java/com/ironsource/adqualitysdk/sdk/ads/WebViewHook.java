/*
 * Lets several listeners hear one WebView's page events. getInstance keeps a single hook per view
 * in a weakly keyed map. A later call for the same view returns the existing hook, and its prefix
 * and flag arguments are ignored. The constructor installs a view client and a chrome client that
 * both report to this hook. The hook then hands each LayoutCallback event to a snapshot of its
 * listeners.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewHook implements LayoutCallback {

    private static Map<WebView, WebViewHook> instances = new WeakHashMap<>();

    private Set<LayoutCallback> listeners;
    WebViewMonitor client;
    String urlPrefix;
    boolean externalLinks;

    /**
     * Private, so every hook comes from getInstance and each view gets at most one.
     */
    private WebViewHook(WebView view, String urlPrefix, boolean watchExternalUrls) {
        this.listeners = new HashSet<>();

        this.urlPrefix = urlPrefix;
        this.client = new WebViewMonitor(view);
        this.externalLinks = watchExternalUrls;

        // Both clients receive this hook, which is how page events reach onPageReady and the other
        // callbacks below.
        attachViewClient();
        attachChromeClient();
    }

    public static WebViewHook getInstance(WebView view, String urlPrefix, boolean watchExternalUrls) {
        WebViewHook instance = WebViewHook.instances.get(view);
        if (instance == null) {
            instance = new WebViewHook(view, urlPrefix, watchExternalUrls);
            WebViewHook.instances.put(view, instance);
        }
        return instance;
    }

    public final void attachViewClient() {
        client.setWebViewClient(new BridgeWebViewClient(this));
    }

    public final void attachChromeClient() {
        client.setWebChromeClient(new JsPromptChromeClient(this));
    }

    /**
     * listeners is a HashSet: adding the same callback twice keeps one entry, so that callback is
     * notified once per event.
     */
    public final void addListener(LayoutCallback listener) {
        listeners.add(listener);
    }

    public final void removeListener(LayoutCallback listener) {
        listeners.remove(listener);
    }

    public final boolean isPageLoaded() {
        return client.isHooked();
    }

    public final WebView getWebView() {
        return client.getWebView();
    }

    public final ClientHolder getDelegate() {
        return client.getListener();
    }

    @Override
    public final void onPageReady(WebView view) {
        // Iterating a copy lets a callback add or remove listeners during dispatch without a
        // ConcurrentModificationException; null entries are skipped.
        Set<LayoutCallback> callbacks = new HashSet<>(listeners);
        for (LayoutCallback callback : callbacks) {
            if (callback != null) callback.onPageReady(view);
        }
    }

    @Override
    public final void onUrlCommand(WebView webView, String urlPrefix, String payload) {
        Set<LayoutCallback> callbacks = new HashSet<>(listeners);
        for (LayoutCallback callback : callbacks) {
            if (callback != null) callback.onUrlCommand(webView, urlPrefix, payload);
        }
    }

    @Override
    public final void onPageNavigation(WebView view, String url, boolean urlChanged) {
        final Set<LayoutCallback> callbacks = new HashSet<>(listeners);
        for (LayoutCallback callback : callbacks) {
            if (callback != null) callback.onPageNavigation(view, url, urlChanged);
        }
    }

    @Override
    public final void onJsMessage(WebView view, String message) {
        final Set<LayoutCallback> callbacks = new HashSet<>(listeners);
        for (LayoutCallback callback : callbacks) {
            if (callback != null) callback.onJsMessage(view, message);
        }
    }
}
