/*
 * Watches page loads in a WebView for a WebViewHook: page start and finish both report readiness,
 * URLs beginning with the hook's urlPrefix are consumed as commands, and other navigations are
 * reported with a flag saying whether the page changed, using loading, finished and originalUrl as
 * state between callbacks.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BridgeWebViewClient extends WebViewClient {

    private WebViewHook owner;
    private boolean loading = false;
    private boolean finished = false;
    private String originalUrl = null;

    BridgeWebViewClient(WebViewHook hook) {
        this.owner = hook;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        owner.onPageReady(view);
        loading = true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        owner.onPageReady(view);
        loading = false;
        finished = true;
        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Command URLs return early, so they never reach the navigation report or the state reset
        // below.
        if (handleBridgeUrl(view, url)) return true;

        if (originalUrl == null) {
            originalUrl = view.getOriginalUrl();
        }

        // The change flag is computed before finished and loading are reset, so it reflects state
        // at the moment of navigation.
        owner.onPageNavigation(view, url, isUrlChanged(view));
        finished = true;
        loading = false;

        if (!hasCustomWebViewClient() && owner.externalLinks) {
            return UrlHandler.shouldOverrideUrl(view, url);
        }
        return false;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return this.shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    private boolean hasCustomWebViewClient() {
        ClientHolder holder = owner.client.getListener();
        // A subclass of WebViewClient counts as custom, while a null client or a plain
        // WebViewClient does not.
        return holder.getClient() != null && !holder.getClient().getClass().equals(WebViewClient.class);
    }

    private boolean isUrlChanged(WebView view) {
        // True when a new page started after an earlier finish, or when the view's original URL
        // differs from the recorded one.
        return (loading && finished)
                || (view.getOriginalUrl() != null
                && originalUrl != null
                && !view.getOriginalUrl().equals(originalUrl));
    }

    private boolean handleBridgeUrl(WebView view, String url) {
        if (url.startsWith(owner.urlPrefix)) {
            originalUrl = view.getOriginalUrl();
            // With prefix "bridge:" and url "bridge:close", the key passed on is "close".
            String commandKey = url.substring(owner.urlPrefix.length());
            owner.onUrlCommand(view, owner.urlPrefix, commandKey);
            return true;
        }
        return false;
    }
}
