/*
 * Task queued by WebViewScanner.trackView through TaskRunner.runAsync for one layout change. It
 * refills the scanner's shared pendingViews list with matching views found under the changed view.
 * It adds the changed view itself when it matches, then processes a copy of the list, either
 * inline or in a WebViewScanner$1$5 task.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class WebViewScanner$1 extends BaseTask {
    final WebViewScanner scanner;
    private Activity activity;
    private View view;

    WebViewScanner$1(WebViewScanner webViewScanner, Activity activity, View view) {
        this.scanner = webViewScanner;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        // pendingViews is reused by every scan, so it is emptied first and results from an earlier
        // layout change are not processed again.
        WebViewScanner.getPendingViews(this.scanner).clear();
        WebViewScanner.gatherViews(this.activity, this.view, WebViewScanner.getTargetClass(this.scanner),
                WebViewScanner.ScanConfig.isRecursive(WebViewScanner.getScanConfig(this.scanner)),
                WebViewScanner.ScanConfig.getIdFilters(WebViewScanner.getScanConfig(this.scanner)),
                WebViewScanner.ScanConfig.getClassFilters(WebViewScanner.getScanConfig(this.scanner)),
                WebViewScanner.getPendingViews(this.scanner));
        if (ViewFinder.matchesView(this.view, WebViewScanner.getTargetClass(this.scanner), null,
                WebViewScanner.ScanConfig.getIdFilters(WebViewScanner.getScanConfig(this.scanner)),
                WebViewScanner.ScanConfig.getClassFilters(WebViewScanner.getScanConfig(this.scanner)))) {
            WebViewScanner.getPendingViews(this.scanner).add(this.view);
        }
        // Processing works on a copy, so the next scan's clear() cannot empty the list while an
        // asynchronous task is still reading it.
        ArrayList arrayList = new ArrayList<>(WebViewScanner.getPendingViews(this.scanner));
        if (WebViewScanner.ScanConfig.isUseAsync(WebViewScanner.getScanConfig(this.scanner))) {
            TaskRunner.run(new WebViewScanner$1$5(this, arrayList));
            return;
        }
        WebViewScanner.processViewsOf(this.scanner, arrayList);
    }
}
