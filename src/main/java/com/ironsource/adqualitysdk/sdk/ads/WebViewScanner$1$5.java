/*
 * Task that runs WebViewScanner.processViewsOf on a snapshot of pending views when the scan config
 * asks for asynchronous processing.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import java.util.List;

final class WebViewScanner$1$5 extends BaseTask {
    private WebViewScanner$1 owner;
    private List list;

    WebViewScanner$1$5(WebViewScanner$1 webViewScanner$1, List list) {
        this.owner = webViewScanner$1;
        this.list = list;
    }

    @Override
    public final void execute() {
        WebViewScanner.processViewsOf(this.owner.scanner, this.list);
    }
}
