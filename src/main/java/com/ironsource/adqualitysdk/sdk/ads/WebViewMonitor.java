/*
 * Wraps the WebViewClient and WebChromeClient of a WebView so another client also sees its events.
 * Both setters read the WebView's current client through UrlHandler and install a delegating
 * wrapper that holds both the old and the new client. Only the WebViewClient wrapper is
 * remembered, weakly, as the listener, and only its success sets the hooked flag. Failures go to
 * ErrorReporter with decoded messages. All references are weak, so the monitor does not keep the
 * WebView or the wrapper alive.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;

public final class WebViewMonitor {

    /**
     * True only after a delegating WebViewClient was installed; a vanished WebView or a thrown
     * exception sets it false.
     */
    private boolean hooked;

    private static int opCounter = 1;

    /**
     * Weak, so getWebView returns null once the WebView has been collected.
     */
    private WeakReference<WebView> webViewRef;

    /**
     * Stays null until setWebViewClient reaches setListener.
     */
    private WeakReference<ClientHolder> listenerRef;

    private static int lastOpCounter;

    public WebViewMonitor(WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public final WebView getWebView() {
        int i = opCounter + 21;
        lastOpCounter = i % 128;
        WebView webView;
        if (i % 2 == 0) {
            webView = webViewRef.get();
        } else {
            webView = webViewRef.get();
            int length = ((Object[]) null).length;
        }
        int i2 = opCounter + 23;
        lastOpCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((WebViewMonitor) null).superHashCode();
        }
        return webView;
    }

    /**
     * Returns null both before any wrapper was recorded and after the recorded wrapper has been
     * collected.
     */
    public final ClientHolder getListener() {
        int i = lastOpCounter + 75;
        opCounter = i % 128;
        if (i % 2 == 0) {
            WeakReference<ClientHolder> reference = listenerRef;
            int length = ((Object[]) null).length;
            if (!(reference != null)) {
                return null;
            }
        } else if (listenerRef == null) {
            return null;
        }
        ClientHolder clientHolder = listenerRef.get();
        int i2 = opCounter + 37;
        lastOpCounter = i2 % 128;
        int i3 = i2 % 2;
        return clientHolder;
    }

    private void setListener(ClientHolder clientHolder) {
        listenerRef = new WeakReference<>(clientHolder);
        int i = opCounter + 45;
        lastOpCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Takes the chrome wrapper as an EventTracker.JsDispatcher, so DelegatingWebChromeClient must
     * be one.
     */
    private static void wrapChromeListener(EventTracker.JsDispatcher jsDispatcher) {
        // The reference is created but not kept.
        new WeakReference<>(jsDispatcher);
        int i = lastOpCounter + 91;
        opCounter = i % 128;
        int i2 = i % 2;
    }

    public final void setWebViewClient(WebViewClient webViewClient) {
        int i = opCounter + 49;
        lastOpCounter = i % 128;
        WebView webView;
        if (i % 2 == 0) {
            webView = getWebView();
            if (webView == null) {
                this.hooked = false;
                return;
            }
        } else {
            webView = getWebView();
            ((WebViewMonitor) null).superHashCode();
            if (webView == null) {
                this.hooked = false;
                return;
            }
        }
        try {
            // The wrapper keeps the client already on the WebView, so that client still gets its
            // calls after the swap.
            WebViewClient originalClient = UrlHandler.getWebViewClient(webView);
            DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(originalClient, webViewClient);
            // Recorded before installation, so if setWebViewClient throws, listenerRef still
            // points to the wrapper while hooked ends up false.
            setListener(delegatingWebViewClient);
            webView.setWebViewClient(delegatingWebViewClient);
            this.hooked = true;
        } catch (Exception e) {
            String intern = decode("", "", "\0\0\0\0", (byte) KeyEvent.getModifierMetaStateMask() + 1,
                    (char) (14979 - TextUtils.indexOf("", ""))).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The exception is passed with a false flag; the tag and message strings are decoded
            // at run time.
            ErrorReporter.report(intern, decode("", "", "\0\0\0\0",
                    -243684193 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58261)).intern(), e, false);
            this.hooked = false;
            return;
        }
        int i2 = opCounter + 59;
        lastOpCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Leaves hooked and listenerRef unchanged; a collected WebView makes this a silent no-op.
     */
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        int i = opCounter + 13;
        lastOpCounter = i % 128;
        int i2 = i % 2;
        WebView webView = getWebView();
        if (!(webView == null)) {
            try {
                WebChromeClient originalClient = UrlHandler.getWebChromeClient(webView);
                DelegatingWebChromeClient delegatingWebChromeClient = new DelegatingWebChromeClient(originalClient, webChromeClient);
                wrapChromeListener(delegatingWebChromeClient);
                webView.setWebChromeClient(delegatingWebChromeClient);
            } catch (Exception e) {
                long uptimeMillis = SystemClock.uptimeMillis();
                ErrorReporter.report(decode("", "", "\0\0\0\0",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                        (char) (View.MeasureSpec.getSize(0) + 14979)).intern(),
                        decode("", "", "\0\0\0\0", TextUtils.indexOf("", "", 0) + 879564619,
                        (char) (62524 - ExpandableListView.getPackedPositionType(0L))).intern(), e, false);
                return;
            }
            int i3 = lastOpCounter + 5;
            opCounter = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    public final boolean isHooked() {
        boolean result;
        int i = opCounter + 101;
        lastOpCounter = i % 128;
        if (!(i % 2 == 0)) {
            result = this.hooked;
            int length = ((Object[]) null).length;
        } else {
            result = this.hooked;
        }
        int i2 = opCounter + 99;
        lastOpCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            int i3 = 18 / 0;
        }
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String data, String key, String seed, int offset, char mask) {
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        String result;
        // The loop index and scratch char are shared static fields, so decodes are serialized on
        // this lock.
        synchronized (SyncState.lock) {
            char[] keyState = keyChars.clone();
            char[] seedState = seedChars.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            seedState[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            SyncState.intValue = 0;
            while (SyncState.intValue < length) {
                int nextIndex = (SyncState.intValue + 2) % 4;
                int lastIndex = (SyncState.intValue + 3) % 4;
                SyncState.charValue = (char) ((keyState[SyncState.intValue % 4] * 32718 + seedState[nextIndex]) % 65535);
                seedState[lastIndex] = (char) ((keyState[lastIndex] * 32718 + seedState[nextIndex]) / 65535);
                keyState[lastIndex] = SyncState.charValue;
                int index = SyncState.intValue;
                char dataChar = dataChars[SyncState.intValue];
                output[index] = (char) (int) (keyState[lastIndex] ^ dataChar ^ xorSeedLong ^ xorSeedInt ^ xorSeedChar);
                SyncState.intValue++;
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * XORed into every decoded char, together with the next two fields.
     */
    private static long xorSeedLong;

    private static int xorSeedInt;

    private static char xorSeedChar = '\u7f99';
}
