/*
 * Wraps two WebViewClient instances so that a WebView's callbacks reach both of them. The primary
 * client is invoked inside a try/catch for any Throwable, and failures go to ErrorReporter instead
 * of the WebView. The fallback client, or WebViewClient's own implementation when it is null, then
 * runs and supplies any return value. The two URL-override paths differ: once the primary claims a
 * URL, true is returned at once, and a fallback that is itself a DelegatingWebViewClient is told
 * to claim it too, so the claim passes down a chain of wrappers. invoke lets a NativeFunction
 * caller fetch either client by name. Two private decoders build the reporter's tag and message
 * strings and the names invoke matches; they keep their state in static fields guarded by locks.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Forwards every callback first to the primary client, then to the fallback client
 * (or to the default {@link WebViewClient} behaviour when there is none).
 */
public class DelegatingWebViewClient extends WebViewClient implements NativeFunction, ClientHolder {
    /**
     * Key for decodeXor: each char past the header is XORed with the low 16 bits of its position
     * times this value, so the same input always decodes the same way.
     */
    private static long cipherKey = -1796477667651392325L;
    /**
     * Subtracted from every char in decodeShifted after offset is added, so the net shift per char
     * is offset minus this value; for example, offset 140 raises each char by 3.
     */
    private static int shiftBase = 137;
    /**
     * Second receiver of every callback; when null, WebViewClient's default runs via super
     * instead. It may itself be a DelegatingWebViewClient, which forms a chain of wrappers.
     */
    private WebViewClient fallbackClient;
    /**
     * Called first by every override, always inside a try/catch for Throwable, so a null primary
     * produces a NullPointerException that is reported rather than thrown to the WebView.
     */
    private WebViewClient primaryClient;

    /**
     * The argument order is fallback first, then primary, which is the reverse of the order in
     * which callbacks reach them.
     */
    public DelegatingWebViewClient(WebViewClient fallbackClient, WebViewClient primaryClient) {
        this.fallbackClient = fallbackClient;
        this.primaryClient = primaryClient;
    }

    /**
     * Part of ClientHolder, and also what invoke returns for its first name.
     */
    @Override
    public final WebViewClient getFallbackClient() {
        return this.fallbackClient;
    }

    /**
     * Returned as Object because its only caller, invoke, returns Object.
     */
    private Object getPrimaryClient() {
        return this.primaryClient;
    }

    /** True when the fallback client is set and is a subclass rather than a plain WebViewClient. */
    private boolean hasCustomFallback() {
        // The exact class comparison means only a plain WebViewClient instance counts as absent,
        // while any subclass, including an anonymous one, counts as custom. Skipping a plain
        // instance changes nothing, because super runs the same WebViewClient code.
        return this.fallbackClient != null && !this.fallbackClient.getClass().equals(WebViewClient.class);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The flag is false, so whether the URL is claimed depends on the primary's answer.
        return handleUrlOverride(webView, str, false);
    }

    /**
     * The flag forces a claim: the method returns true when the primary returns true or when the
     * flag is set, but the primary is still called first either way.
     */
    private boolean handleUrlOverride(WebView webView, String str, boolean z) {
        try {
            // The primary call sits on the left of the ||, so it runs even on a forced call.
            // Swapping the operands would skip notifying the primary whenever the flag is true.
            if (this.primaryClient.shouldOverrideUrlLoading(webView, str) || z) {
                // Passes the claim down a nested chain with the flag set, and the nested return
                // value is discarded. Trace with A(primary P1, fallback B(primary P2, fallback
                // F)): when P1 returns true, B's path calls P2 and returns true before reaching
                // its own fallback branch, so F is never asked.
                if (this.fallbackClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) this.fallbackClient).handleUrlOverride(webView, str, true);
                }
                return true;
            }
        } catch (Throwable th) {
            // A throw from the primary is reported and not rethrown. Control then falls to the
            // fallback branch below, even on a forced call. These platform readings only feed the
            // arguments that build the report strings.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(decodeShifted("",
                    239 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), true,
                    currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1, Color.red(0) + 22)
                    .intern(),
                    decodeXor("",
                    -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), th, false);
        }
        // Used only by this String overload; the WebResourceRequest overload asks any non-null
        // fallback.
        if (hasCustomFallback()) {
            try {
                // The fallback's answer is returned as it is, false included, so super is reached
                // only when there is no custom fallback or the fallback throws.
                return this.fallbackClient.shouldOverrideUrlLoading(webView, str);
            } catch (Throwable th) {
                int offset = 238 - KeyEvent.keyCodeFromString("");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // A throw from the fallback is reported, and the method then falls through to
                // super.
                ErrorReporter.report(decodeShifted("",
                        offset, true, elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1,
                        22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern(),
                        decodeXor("",
                        1 - View.resolveSize(0, 0)).intern(), th, false);
            }
        }
        // Reached when the primary answered false or threw and the fallback was absent, plain, or
        // threw.
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The flag is false, so the primary's answer decides whether the request is claimed.
        return handleRequestOverride(webView, webResourceRequest, false);
    }

    /**
     * Same logic as handleUrlOverride for WebResourceRequest, except that the fallback is asked
     * whenever it is non-null, even if it is a plain WebViewClient.
     */
    private boolean handleRequestOverride(WebView webView, WebResourceRequest webResourceRequest, boolean z) {
        try {
            // The primary is evaluated before the flag, so a forced call still reaches it.
            if (this.primaryClient.shouldOverrideUrlLoading(webView, webResourceRequest) || z) {
                if (this.fallbackClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) this.fallbackClient).handleRequestOverride(webView, webResourceRequest, true);
                }
                return true;
            }
        } catch (Throwable th) {
            // Both the tag and the message here come from decodeShifted, unlike the String
            // overload, which uses decodeXor for the message.
            int offset = TextUtils.lastIndexOf("", '0') + 239;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float minVolume = AudioTrack.getMinVolume();
            String tag = decodeShifted("",
                    offset, true, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1,
                    22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeShifted("",
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 235, true, 23 - Color.blue(0),
                    View.getDefaultSize(0, 0) + 54).intern(), th, false);
        }
        // A null check rather than hasCustomFallback, so a plain WebViewClient fallback is
        // consulted here.
        if (this.fallbackClient != null) {
            try {
                return this.fallbackClient.shouldOverrideUrlLoading(webView, webResourceRequest);
            } catch (Throwable th) {
                ErrorReporter.report(decodeShifted("",
                        238 - Color.blue(0), true, 1 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        TextUtils.indexOf("", '0', 0, 0) + 23).intern(),
                        decodeXor("",
                        1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), th, false);
            }
        }
        // Reached when the primary did not claim the request and the fallback was null or threw.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        try {
            // Only the primary is guarded; the fallback and super calls below have no try, so
            // their exceptions reach the WebView.
            this.primaryClient.onPageStarted(webView, str, bitmap);
        } catch (Throwable th) {
            int offset = MotionEvent.axisFromString("") + 239;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(decodeShifted("",
                    offset, true, scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1,
                    21 - android.os.Process.getGidForName("")).intern(),
                    decodeXor("",
                    Gravity.getAbsoluteGravity(0, 0) + 1).intern(), th, false);
        }
        // With no fallback, WebViewClient's default handles the page start.
        if (this.fallbackClient != null) {
            this.fallbackClient.onPageStarted(webView, str, bitmap);
        } else {
            super.onPageStarted(webView, str, bitmap);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        try {
            // Same pattern as onPageStarted: primary guarded, then fallback or super unguarded.
            this.primaryClient.onPageFinished(webView, url);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    238 - Color.blue(0), true, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 22).intern(),
                    decodeShifted("",
                    233 - View.resolveSizeAndState(0, 0, 0), false, KeyEvent.keyCodeFromString("") + 26,
                    TextUtils.getOffsetBefore("", 0) + 35).intern(), th, false);
        }
        if (this.fallbackClient != null) {
            this.fallbackClient.onPageFinished(webView, url);
        } else {
            super.onPageFinished(webView, url);
        }
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        try {
            this.primaryClient.onLoadResource(webView, str);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 238, true, TextUtils.indexOf("", "", 0) + 1,
                    22 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(),
                    decodeXor("",
                    View.getDefaultSize(0, 0) + 1).intern(), th, false);
        }
        // The null check is written the other way round from onPageFinished, but the effect is the
        // same.
        if (this.fallbackClient == null) {
            super.onLoadResource(webView, str);
        } else {
            this.fallbackClient.onLoadResource(webView, str);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        try {
            // The primary's response is discarded, so a replacement response it returns never
            // reaches the WebView; only the fallback or super result is returned.
            this.primaryClient.shouldInterceptRequest(webView, url);
        } catch (Throwable th) {
            int offset = ExpandableListView.getPackedPositionType(0L) + 238;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(decodeShifted("",
                    offset, true, -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    22 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    decodeXor("",
                    49 - AndroidCharacter.getMirror('0')).intern(), th, false);
        }
        // With no fallback, super supplies the response.
        if (this.fallbackClient == null) {
            return super.shouldInterceptRequest(webView, url);
        }
        return this.fallbackClient.shouldInterceptRequest(webView, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            // As with the String overload, the primary is called only for its side effects and its
            // response is dropped.
            this.primaryClient.shouldInterceptRequest(webView, webResourceRequest);
        } catch (Throwable th) {
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(decodeShifted("",
                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 238, true, -android.os.Process.getGidForName(""),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 22).intern(),
                    decodeXor("",
                    1 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        return this.fallbackClient.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message message, Message message2) {
        try {
            // The same two Message objects go to the primary and then to the fallback or super, so
            // every receiver sees the same messages.
            this.primaryClient.onTooManyRedirects(webView, message, message2);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    238 - Drawable.resolveOpacity(0, 0), true, 1 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    22 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                    decodeShifted("",
                    TextUtils.getCapsMode("", 0, 0) + 235, false, ExpandableListView.getPackedPositionType(0L) + 1,
                    TextUtils.indexOf("", "", 0, 0) + 39).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            super.onTooManyRedirects(webView, message, message2);
        } else {
            this.fallbackClient.onTooManyRedirects(webView, message, message2);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        try {
            // The older int-code error callback is forwarded on its own; the WebResourceRequest
            // overload further down has its own forwarding.
            this.primaryClient.onReceivedError(webView, i, str, str2);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    238 - View.getDefaultSize(0, 0), true, -ExpandableListView.getPackedPositionChild(0L),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22).intern(),
                    decodeXor("",
                    -TextUtils.indexOf("", '0')).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            super.onReceivedError(webView, i, str, str2);
        } else {
            this.fallbackClient.onReceivedError(webView, i, str, str2);
        }
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message2) {
        try {
            // The resend and don't-resend messages are shared by both receivers, as with
            // onTooManyRedirects.
            this.primaryClient.onFormResubmission(webView, message, message2);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    237 - (byte) KeyEvent.getModifierMetaStateMask(), true, TextUtils.getOffsetBefore("", 0) + 1,
                    TextUtils.indexOf("", "", 0) + 22).intern(),
                    decodeXor("",
                    View.resolveSizeAndState(0, 0, 0) + 1).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            super.onFormResubmission(webView, message, message2);
        } else {
            this.fallbackClient.onFormResubmission(webView, message, message2);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        try {
            // The isReload flag passes through unchanged to both receivers.
            this.primaryClient.doUpdateVisitedHistory(webView, str, z);
        } catch (Throwable th) {
            String tag = decodeShifted("",
                    KeyEvent.getDeadChar(0, 0) + 238, true, Color.blue(0) + 1,
                    android.os.Process.getGidForName("") + 23).intern();
            int offset = TextUtils.indexOf("", "", 0) + 236;
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(tag,
                    decodeShifted("",
                    offset, false, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 43).intern(), th, false);
        }
        if (this.fallbackClient != null) {
            this.fallbackClient.doUpdateVisitedHistory(webView, str, z);
        } else {
            super.doUpdateVisitedHistory(webView, str, z);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        try {
            // The same SslErrorHandler goes to the primary and then to the fallback. With no
            // fallback, super's default, which cancels the load, runs after the primary.
            this.primaryClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    238 - Gravity.getAbsoluteGravity(0, 0), true, 1 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    22 - KeyEvent.keyCodeFromString("")).intern(),
                    decodeXor("",
                    1 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), th, false);
        }
        if (this.fallbackClient != null) {
            this.fallbackClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        try {
            // The same request object reaches both receivers; with no fallback, WebViewClient's
            // default cancels it after the primary has seen it.
            this.primaryClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            String tag = decodeShifted("",
                    238 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), true,
                    1 - (ViewConfiguration.getWindowTouchSlop() >> 8), Color.rgb(0, 0, 0) + 16777238).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 234;
            int rotation = TextUtils.indexOf("", '0') + 20;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(tag,
                    decodeShifted("",
                    offset, false, rotation, 49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
        } else {
            this.fallbackClient.onReceivedClientCertRequest(webView, clientCertRequest);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str,
                                          String str2) {
        try {
            // The same HttpAuthHandler is passed to the primary and then to the fallback or super;
            // with no fallback, super's default cancels it.
            this.primaryClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } catch (Throwable th) {
            String tag = decodeShifted("",
                    238 - TextUtils.getOffsetAfter("", 0), true, Color.argb(0, 0, 0, 0) + 1, 22 - Color.alpha(0))
                    .intern();
            int offset = TextUtils.indexOf("", '0') + 236;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(tag,
                    decodeShifted("",
                    offset, true, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 26,
                    46 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } else {
            this.fallbackClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            // The primary's boolean is ignored; only the fallback or super decides whether the
            // WebView hands the key to this client.
            this.primaryClient.shouldOverrideKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 238;
            int rotation = -ImageFormat.getBitsPerPixel(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter.report(decodeShifted("",
                    offset, true, rotation, 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                    .intern(),
                    decodeXor("",
                    1 - TextUtils.getOffsetBefore("", 0)).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            return super.shouldOverrideKeyEvent(webView, keyEvent);
        }
        return this.fallbackClient.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            this.primaryClient.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    238 - TextUtils.indexOf("", "", 0, 0), true, Color.alpha(0) + 1, Color.blue(0) + 22).intern(),
                    decodeXor("",
                    (ViewConfiguration.getTapTimeout() >> 16) + 1).intern(), th, false);
        }
        // The early return keeps super from running after the fallback, which gives the same
        // effect as the if/else used elsewhere.
        if (this.fallbackClient != null) {
            this.fallbackClient.onUnhandledKeyEvent(webView, keyEvent);
            return;
        }
        super.onUnhandledKeyEvent(webView, keyEvent);
    }

    @Override
    public void onScaleChanged(WebView webView, float f, float f2) {
        try {
            // The old and new scale values pass through unchanged to both receivers.
            this.primaryClient.onScaleChanged(webView, f, f2);
        } catch (Throwable th) {
            int offset = ImageFormat.getBitsPerPixel(0) + 239;
            int rotation = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter.report(decodeShifted("",
                    offset, true, rotation, 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                    decodeXor("",
                    1 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), th, false);
        }
        if (this.fallbackClient != null) {
            this.fallbackClient.onScaleChanged(webView, f, f2);
            return;
        }
        super.onScaleChanged(webView, f, f2);
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        try {
            // The realm, account and args strings pass through unchanged to both receivers.
            this.primaryClient.onReceivedLoginRequest(webView, str, str2, str3);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    238 - Color.green(0), true, 1 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "", 0, 0) + 22)
                    .intern(),
                    decodeXor("",
                    Color.argb(0, 0, 0, 0) + 1).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            super.onReceivedLoginRequest(webView, str, str2, str3);
            return;
        }
        this.fallbackClient.onReceivedLoginRequest(webView, str, str2, str3);
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        try {
            // As with the other void callbacks, a throw from the primary is reported and the
            // fallback still runs.
            this.primaryClient.onPageCommitVisible(webView, str);
        } catch (Throwable th) {
            int offset = 238 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(decodeShifted("",
                    offset, true, currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 22).intern(),
                    decodeXor("",
                    -TextUtils.lastIndexOf("", '0', 0, 0)).intern(), th, false);
        }
        if (this.fallbackClient != null) {
            this.fallbackClient.onPageCommitVisible(webView, str);
            return;
        }
        super.onPageCommitVisible(webView, str);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        try {
            // The primary is guarded; the fallback or super call below is not.
            this.primaryClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } catch (Throwable th) {
            ErrorReporter.report(decodeShifted("",
                    238 - (ViewConfiguration.getTouchSlop() >> 8), true, 1 - View.MeasureSpec.getMode(0),
                    22 - ExpandableListView.getPackedPositionType(0L)).intern(),
                    decodeXor("",
                    1 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        } else {
            this.fallbackClient.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        try {
            // The HTTP error response is shared by both receivers, and nothing is returned, so the
            // primary cannot alter what the fallback sees beyond mutating the shared objects.
            this.primaryClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable th) {
            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 238;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(decodeShifted("",
                    offset, true, elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21).intern(),
                    decodeXor("",
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern(), th, false);
        }
        if (this.fallbackClient == null) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } else {
            this.fallbackClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    /** Returns the fallback or the primary client depending on the requested name; null for anything else. */
    @Override
    public final Object invoke(String str, List<Object> list, CallContext callContext, Environment environment) {
        // Starts as -1, so any name that matches neither branch returns null.
        int selector = -1;
        // The hash is checked first, so the decoders run only for names whose hash matches, and
        // equals then rules out hash collisions. A null name throws here, outside any try.
        int hashCode = str.hashCode();
        if (hashCode != 368095040) {
            if (hashCode == 381550901
                    && str.equals(decodeShifted("",
                    View.MeasureSpec.getMode(0) + 239, false, TextUtils.indexOf("", "", 0) + 5,
                    23 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                // Selector 0 maps to the fallback client.
                selector = 0;
            }
        } else if (str.equals(decodeShifted("",
                236 - ImageFormat.getBitsPerPixel(0), false, 4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                18 - TextUtils.indexOf("", "", 0, 0)).intern())) {
            // Selector 1 maps to the primary client.
            selector = 1;
        }
        // Trace: a name with hash 381550901 that equals its decoded string yields 0 and returns
        // the fallback; any other string yields -1 and returns null.
        if (selector != 0) {
            if (selector != 1) {
                return null;
            }
            return getPrimaryClient();
        }
        return getFallbackClient();
    }

    /** Decodes a string by shifting each char, optionally rotating and reversing the result. */
    private static String decodeShifted(String str, int offset, boolean reverse, int rotation, int length) {
        // A null input gives null chars; the loop then throws a NullPointerException for any
        // length above 0, while length 0 yields an empty string.
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // index, current and rotation are static fields shared by every caller and thread, so the
        // whole decode must run under this lock.
        synchronized (ShiftCipherState.lock) {
            // length sets the output size, and the input must have at least that many chars, or
            // the loop throws ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                // Adding offset and then subtracting shiftBase in char arithmetic wraps at 16
                // bits, so a result below zero wraps to the top of the char range.
                decoded[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                decoded[ShiftCipherState.index] -= shiftBase;
                ShiftCipherState.index++;
            }
            // Rotates left by rotation places: with length 5, "abcde" and rotation 2 becomes
            // "cdeab". A value of 0 or less skips this step.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // The copy's first rotation chars move to the tail. A rotation above length gives
                // a negative destination and throws.
                System.arraycopy(copy, 0, decoded, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, decoded, 0, length - ShiftCipherState.rotation);
            }
            // Reversal runs after rotation, and the order matters: "cdeab" from the rotation
            // example becomes "baedc", while reversing first would give a different result.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = decoded[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                decoded = reversed;
            }
            // The new String is built inside the lock, before any other caller can reset the
            // shared index.
            result = new String(decoded);
        }
        return result;
    }

    /** Decodes a string with a key-based XOR; the first four chars are a header and are dropped. */
    private static String decodeXor(String str, int mode) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (XorCipherState.lock) {
            // The array from prepare must hold at least four chars; otherwise the final String
            // constructor gets a negative count and throws.
            char[] decoded = XorCipherState.prepare(cipherKey, chars, mode);
            // Starting at 4 leaves the first four chars unchanged, so they stay valid as a
            // repeating key for every later char.
            XorCipherState.index = 4;
            while (XorCipherState.index < decoded.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                // Each char is XORed with header char index%4 and the low 16 bits of its position
                // times cipherKey. For example, index 9 uses header char 1 and 5*cipherKey; the
                // long product may overflow silently, and the casts keep only its low 16 bits.
                decoded[XorCipherState.index] = (char) (int) (decoded[XorCipherState.index] ^ decoded[XorCipherState.index % 4] ^ XorCipherState.offset * cipherKey);
                XorCipherState.index++;
            }
            // Drops the four header chars, so an array of n chars yields a string of n-4.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
