/*
 * Forwards JavaScript prompt messages from a WebView to its WebViewHook and reports page readiness
 * when loading progress reaches 100.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class JsPromptChromeClient extends WebChromeClient {

    private WebViewHook owner;

    private boolean pageReadyFired = false;

    JsPromptChromeClient(WebViewHook hook) {
        this.owner = hook;
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        owner.onJsMessage(view, message);
        // Returning false leaves the prompt to the WebView's default handling.
        return false;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            // The flag is never cleared, so readiness fires at most once per client instance.
            if (!pageReadyFired) {
                pageReadyFired = true;
                owner.onPageReady(view);
            }
        }
    }
}
