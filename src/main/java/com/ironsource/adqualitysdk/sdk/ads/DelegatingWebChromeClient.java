/*
 * Sends each WebView chrome callback to two WebChromeClient instances in turn. The primary client
 * is called first inside a try/catch that drops its return value and passes any Throwable to
 * ErrorReporter.report. The same arguments then go to the fallback client, or to the
 * WebChromeClient default when the fallback is null, and that second call alone supplies any
 * return value. As an EventTracker.JsDispatcher, invoke hands out either wrapped client by name.
 * The static counters phase and cursor are shared by all instances and advanced modulo 128 along
 * most paths, and decodeString builds the report texts from a static char table under a shared
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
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
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Passes every callback to the primary client first (errors are reported, results ignored),
 * then to the fallback client, or to the default implementation when there is none.
 */
public class DelegatingWebChromeClient extends WebChromeClient implements EventTracker.JsDispatcher, ClientListener {
    /**
     * Shared by every instance and thread with no synchronization. Each update stores some counter
     * plus a positive constant modulo 128, and the counters start at 1 here and 0 for phase, so
     * both stay within 0..127.
     */
    private static int cursor = 1;
    /**
     * Multiplied by each character index in decodeString and XORed into the table character. The
     * value is assigned in the static initializer.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeString, filled with 1051 chars by the static initializer. Any
     * offset plus length passed to decodeString must stay within that size.
     */
    private static char[] decodeTable;
    /**
     * Partner counter to cursor. Most methods read one of the two, add a constant and store the
     * remainder modulo 128 into the other, so calls on any instance move both.
     */
    private static int phase;
    /**
     * May be null. Each callback tests it after the primary step and calls the superclass method
     * instead when it is null. invoke can also hand this instance out.
     */
    private WebChromeClient fallbackClient;
    /**
     * Called first in every callback and never null-checked. A null value makes each call throw
     * NullPointerException, which the surrounding catch reports before the fallback step still
     * runs.
     */
    private WebChromeClient primaryClient;

    static {
        // getBytes with a named charset declares the checked UnsupportedEncodingException, which a
        // static initializer cannot declare. The block therefore catches Throwable and rethrows it
        // through sneakyThrow.
        try {
            char[] cArr = new char[1051];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cArr, 0, 1051);
            decodeTable = cArr;
            decodeKey = 4341486245012612815L;
        } catch (Throwable t) {
            // Rethrows the original Throwable without wrapping. Because it escapes a static
            // initializer, the JVM reports it as ExceptionInInitializerError unless it is an
            // Error, and later uses of the class fail with NoClassDefFoundError.
            throw sneakyThrow(t);
        }
    }

    /**
     * Takes the fallback client first and the primary second, the reverse of the order in which
     * callbacks reach them. Neither argument is checked, and either may be null with the effects
     * described on the fields.
     */
    public DelegatingWebChromeClient(WebChromeClient fallbackClient, WebChromeClient primaryClient) {
        this.fallbackClient = fallbackClient;
        this.primaryClient = primaryClient;
    }

    /**
     * Returns the fallbackClient field for invoke. Worked counter example: with phase 0, cursor
     * becomes 93, then phase becomes (93 + 13) % 128 = 106.
     */
    private WebChromeClient getFallbackClient() {
        int step = phase + 93;
        cursor = step % 128;
        int parity = step % 2;
        WebChromeClient webChromeClient = this.fallbackClient;
        int step2 = cursor + 13;
        phase = step2 % 128;
        int parity2 = step2 % 2;
        return webChromeClient;
    }

    /**
     * Returns the primaryClient field typed as Object, for invoke. Both counter steps read phase
     * and write cursor, so with phase 0 cursor ends at 101 either way.
     */
    private Object getPrimaryClient() {
        int step = phase + 101;
        cursor = step % 128;
        int parity = step % 2;
        WebChromeClient webChromeClient = this.primaryClient;
        int step2 = phase + 101;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        return webChromeClient;
    }

    /**
     * Forwards a page-load progress value to both handlers. The primary call sits inside the try,
     * so a throwing primary is reported and the fallback or default still receives the same
     * progress value.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        int step = phase + 93;
        cursor = step % 128;
        int branch = step % 2 == 0 ? 27 : 36;
        try {
            if (branch != 27) {
                this.primaryClient.onProgressChanged(view, newProgress);
            } else {
                this.primaryClient.onProgressChanged(view, newProgress);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable t) {
            // Reports the primary's Throwable with a tag and a message, each built by decodeString
            // from offsets, lengths and masks derived from platform calls and then interned, plus
            // false as the last argument. The exception is not rethrown, so execution continues to
            // the fallback decision.
            ErrorReporter.report(decodeString(Color.rgb(0, 0, 0) + 16777216, Color.rgb(0, 0, 0) + 16777240,
                    (char) (2945 - android.os.Process.getGidForName(""))).intern(),
                    decodeString(23 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", '0') + 39,
                    (char) (18609 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(), t, false);
        }
        // A plain null test. With no fallback the expression is 35, 35 != 87 holds and the default
        // runs. With a fallback it is 87, and control falls through to the fallback call.
        if ((this.fallbackClient != null ? 87 : 35) != 87) {
            super.onProgressChanged(view, newProgress);
            return;
        }
        int step2 = phase + 85;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        this.fallbackClient.onProgressChanged(view, newProgress);
    }

    /**
     * Delivers the document title to the primary, then to exactly one of the fallback or the
     * default, so the title reaches two handlers at most.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        int step = phase + 105;
        cursor = step % 128;
        int parity = step % 2;
        int marker = 0;
        try {
            this.primaryClient.onReceivedTitle(view, title);
        } catch (Throwable t) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decodeString(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                    24 - TextUtils.indexOf("", ""), (char) (ExpandableListView.getPackedPositionGroup(0L) + 2946))
                    .intern();
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString(62 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 36,
                    (char) (45878 - View.MeasureSpec.getSize(0))).intern(), t, false);
        }
        // marker stays 0, so this is true only when fallbackClient is null. Null gives 1 != 0 and
        // the default runs; otherwise 0 != 0 is false and the fallback gets the title.
        if ((this.fallbackClient == null ? 1 : marker) != 0) {
            super.onReceivedTitle(view, title);
            return;
        }
        int step2 = phase + 53;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        this.fallbackClient.onReceivedTitle(view, title);
    }

    /**
     * Passes the favicon Bitmap to the primary and then to the fallback or default. The same
     * Bitmap instance is handed to both handlers.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        int step = phase + 119;
        cursor = step % 128;
        int parity = step % 2;
        int marker = 0;
        int branch = parity == 0 ? 0 : 1;
        call: {
            try {
                if (branch != 1) {
                    this.primaryClient.onReceivedIcon(view, icon);
                    int length = ((Object[]) null).length;
                } else {
                    this.primaryClient.onReceivedIcon(view, icon);
                }
            } catch (Throwable t) {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Same report shape as the other callbacks: decoded tag, decoded message, the
                // caught Throwable and false. The break call that follows skips the counter step
                // that only a successful primary call performs.
                ErrorReporter.report(decodeString(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 24,
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2946)).intern(),
                        decodeString(98 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        35 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 21125)).intern(), t, false);
                break call;
            }
            int step2 = cursor + 107;
            phase = step2 % 128;
            int parity2 = step2 % 2;
        }
        // A null test on fallbackClient. Null yields 79, which differs from 41, so the default
        // implementation handles the icon and the counters then advance.
        if ((this.fallbackClient != null ? 41 : 79) != 41) {
            super.onReceivedIcon(view, icon);
            int step3 = cursor + 123;
            phase = step3 % 128;
            if ((step3 % 2 != 0 ? 1 : marker) != 1) {
                return;
            }
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step3 = cursor + 101;
        phase = step3 % 128;
        if (step3 % 2 != 0) {
            this.fallbackClient.onReceivedIcon(view, icon);
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
        this.fallbackClient.onReceivedIcon(view, icon);
    }

    /**
     * Forwards the touch-icon URL and its precomposed flag. Unlike most callbacks, no counter
     * moves before the primary call, only on the fallback path.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            this.primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable t) {
            ErrorReporter.report(decodeString(android.os.Process.getThreadPriority(0) + 20 >> 6,
                    24 - ExpandableListView.getPackedPositionGroup(0L),
                    (char) (2946 - TextUtils.getOffsetBefore("", 0))).intern(),
                    decodeString(133 - ExpandableListView.getPackedPositionType(0L), 42 - TextUtils.indexOf("", '0', 0),
                    (char) (40783 - KeyEvent.normalizeMetaState(0))).intern(), t, false);
        }
        // A null test. A fallback gives 79, which is not 3, so the fallback branch runs. With no
        // fallback the expression is 3 and execution drops to the default at the end.
        if ((this.fallbackClient != null ? 79 : 3) != 3) {
            int step = cursor + 9;
            phase = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                this.fallbackClient.onReceivedTouchIconUrl(view, url, precomposed);
                try {
                    int quotient = 73 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.fallbackClient.onReceivedTouchIconUrl(view, url, precomposed);
            }
            int step2 = cursor + 91;
            phase = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    /**
     * Offers the full-screen custom view and its CustomViewCallback to both handlers in turn. The
     * same callback object reaches the primary and then the fallback or default, so either one may
     * invoke it.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        call: {
            try {
                this.primaryClient.onShowCustomView(view, callback);
            } catch (Throwable t) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                int count = 24 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ErrorReporter.report(decodeString(offset, count,
                        (char) (2947 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))).intern(),
                        decodeString(176 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 37, (char) (29558 - Color.argb(0, 0, 0, 0)))
                        .intern(), t, false);
                // On failure, leaving the labeled block skips the counter update that only the
                // success path performs. The fallback decision below runs either way.
                break call;
            }
            int step = cursor + 79;
            phase = step % 128;
            int parity = step % 2;
        }
        // A null test where 24 means a fallback exists. Otherwise 73 != 24, so the superclass
        // handles the view, after which the counters advance.
        if ((this.fallbackClient != null ? 24 : 73) != 24) {
            super.onShowCustomView(view, callback);
            int step = cursor + 3;
            phase = step % 128;
            int parity = step % 2;
            return;
        }
        this.fallbackClient.onShowCustomView(view, callback);
    }

    /**
     * Orientation-taking variant of onShowCustomView. The requested orientation is passed
     * unchanged to the primary and then to the fallback or the default.
     */
    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int step = cursor + 115;
        phase = step % 128;
        int parity = step % 2;
        try {
            this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable t) {
            String tag = decodeString(-1 - android.os.Process.getGidForName(""), TextUtils.getOffsetBefore("", 0) + 24,
                    (char) (2946 - TextUtils.getOffsetAfter("", 0))).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 175,
                    37 - TextUtils.indexOf("", "", 0, 0), (char) (MotionEvent.axisFromString("") + 29559)).intern(),
                    t, false);
        }
        // A null test. Without a fallback the expression is 4 and the default method at the end
        // runs. With one it is 27, and the fallback receives the view, orientation and callback.
        if ((this.fallbackClient != null ? 27 : 4) != 4) {
            this.fallbackClient.onShowCustomView(view, requestedOrientation, callback);
            int step2 = cursor + 57;
            phase = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 51 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }

    /**
     * Signals both handlers that the custom view is being dismissed. There are no arguments, so
     * the only per-call state touched is the counter pair moved before and after the primary step.
     */
    @Override
    public void onHideCustomView() {
        int step = cursor + 27;
        phase = step % 128;
        int parity = step % 2;
        int marker = 0;
        call: {
            try {
                if (parity != 0) {
                    this.primaryClient.onHideCustomView();
                    int length = ((Object[]) null).length;
                } else {
                    this.primaryClient.onHideCustomView();
                }
            } catch (Throwable t) {
                String tag = decodeString(TextUtils.getCapsMode("", 0, 0), TextUtils.getCapsMode("", 0, 0) + 24,
                        (char) (2946 - KeyEvent.getDeadChar(0, 0))).intern();
                int offset = View.resolveSizeAndState(0, 0, 0) + 213;
                int count = 37 - View.resolveSizeAndState(0, 0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ErrorReporter.report(tag,
                        decodeString(offset, count,
                        (char) (63805 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern(),
                        t, false);
                break call;
            }
            int step2 = cursor + 119;
            phase = step2 % 128;
            int parity2 = step2 % 2;
        }
        // marker is 0, so only a null fallbackClient produces 1 and selects the default. Any
        // fallback instance gets the hide notification instead.
        if ((this.fallbackClient == null ? 1 : marker) != 0) {
            super.onHideCustomView();
            return;
        }
        this.fallbackClient.onHideCustomView();
    }

    /**
     * Asks both handlers to open a new window with the same resultMsg. The primary's boolean is
     * dropped, so only the fallback's or the default's answer tells WebView whether a window is
     * being supplied through that message.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        int step = phase + 89;
        cursor = step % 128;
        int parity = step % 2;
        int marker = 35;
        try {
            this.primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable t) {
            int defaultSize = View.getDefaultSize(0, 0);
            int count = TextUtils.lastIndexOf("", '0') + 25;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decodeString(defaultSize, count,
                    (char) (2946 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern();
            int offset = 250 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int count2 = TextUtils.indexOf("", "", 0, 0) + 35;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter.report(tag,
                    decodeString(offset, count2,
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)).intern(), t, false);
        }
        // A null test. Without a fallback the expression is 1, so 1 != 97 sends the request to the
        // default and its boolean is returned unchanged.
        if ((this.fallbackClient != null ? 97 : 1) != 97) {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        int step2 = phase + 53;
        cursor = step2 % 128;
        if ((step2 % 2 == 0 ? 23 : marker) != 23) {
            return this.fallbackClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        boolean created = this.fallbackClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        try {
            ((DelegatingWebChromeClient) null).superHashCode();
            return created;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Forwards a focus request for the WebView to the primary and then to one of the fallback or
     * the default.
     */
    @Override
    public void onRequestFocus(WebView view) {
        int step = cursor + 35;
        phase = step % 128;
        int parity = step % 2;
        int marker = 0;
        try {
            this.primaryClient.onRequestFocus(view);
        } catch (Throwable t) {
            ErrorReporter.report(decodeString(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                    TextUtils.indexOf("", "") + 24,
                    (char) (2946 - ExpandableListView.getPackedPositionType(0L))).intern(),
                    decodeString(285 - Gravity.getAbsoluteGravity(0, 0), (android.os.Process.myTid() >> 22) + 35,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16)).intern(), t, false);
        }
        // A null test. A non-null fallbackClient gives 1, which skips the default. Null gives 0 !=
        // 1, so super handles the request.
        if ((this.fallbackClient != null ? 1 : 0) != 1) {
            super.onRequestFocus(view);
            return;
        }
        int step2 = cursor + 95;
        phase = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : marker) != 1) {
            this.fallbackClient.onRequestFocus(view);
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
        this.fallbackClient.onRequestFocus(view);
    }

    /**
     * Tells both handlers that the given WebView window should close. The argument is passed
     * untouched to each.
     */
    @Override
    public void onCloseWindow(WebView window) {
        int step = cursor + 45;
        phase = step % 128;
        int parity = step % 2;
        int marker = 0;
        try {
            this.primaryClient.onCloseWindow(window);
        } catch (Throwable t) {
            float minVolume = AudioTrack.getMinVolume();
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(decodeString(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                    24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (2946 - KeyEvent.getDeadChar(0, 0)))
                    .intern(),
                    decodeString((android.os.Process.myTid() >> 22) + 320, TextUtils.indexOf("", "", 0) + 34,
                    (char) TextUtils.getOffsetBefore("", 0)).intern(), t, false);
        }
        // A null test where 19 means a fallback is present. Otherwise the value is 82, which runs
        // the default and returns without moving the counters further.
        if ((this.fallbackClient != null ? 19 : 82) != 19) {
            super.onCloseWindow(window);
            return;
        }
        int step2 = cursor + 95;
        phase = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : marker) != 0) {
            this.fallbackClient.onCloseWindow(window);
        } else {
            this.fallbackClient.onCloseWindow(window);
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Both handlers receive the same JsResult, but only the fallback's or the default's boolean is
     * returned. The default answers false so that WebView shows its own alert dialog, and the
     * primary's own true or false has no effect on what WebView does next.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            this.primaryClient.onJsAlert(view, url, message, result);
        } catch (Throwable t) {
            String tag = decodeString(TextUtils.indexOf("", "", 0, 0), 23 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (char) (2946 - View.MeasureSpec.getSize(0))).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decodeString(353 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    30 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (char) (32136 - TextUtils.lastIndexOf("", '0', 0, 0))).intern(), t, false);
        }
        // A null test. With no fallback, 58 != 91 holds and the superclass result is returned
        // after a counter step.
        if ((this.fallbackClient != null ? 91 : 58) != 91) {
            boolean handled = super.onJsAlert(view, url, message, result);
            int step = phase + 107;
            cursor = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int quotient = 93 / 0;
                    return handled;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return handled;
        }
        int step = cursor + 91;
        phase = step % 128;
        boolean handled;
        if (step % 2 != 0) {
            handled = this.fallbackClient.onJsAlert(view, url, message, result);
            try {
                int quotient = 46 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            handled = this.fallbackClient.onJsAlert(view, url, message, result);
        }
        int step2 = cursor + 125;
        phase = step2 % 128;
        if (step2 % 2 != 0) {
            try {
                int quotient = 44 / 0;
                return handled;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handled;
    }

    /**
     * Same pairing as onJsAlert, for a confirm dialog. The primary gets the JsResult first and its
     * answer is discarded, then the fallback or default decides the returned value.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int marker = 0;
        call: {
            try {
                this.primaryClient.onJsConfirm(view, url, message, result);
            } catch (Throwable t) {
                String tag = decodeString(android.os.Process.myTid() >> 22,
                        24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (2946 - Gravity.getAbsoluteGravity(0, 0))).intern();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ErrorReporter.report(tag,
                        decodeString(383 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        31 - TextUtils.lastIndexOf("", '0'),
                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2342)).intern(), t, false);
                break call;
            }
            int step = phase + 37;
            cursor = step % 128;
            int parity = step % 2;
        }
        // marker is 0, so a fallback gives 1 != 0 and its result is returned. Null gives 0, and
        // the superclass handles the confirm.
        if ((this.fallbackClient != null ? 1 : marker) != 0) {
            int step = cursor + 107;
            phase = step % 128;
            int parity = step % 2;
            return this.fallbackClient.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    /**
     * Handles a JavaScript prompt with its default text. Both handlers see the same
     * JsPromptResult, and only the second handler's boolean is returned to WebView.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            this.primaryClient.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable t) {
            int offset = MotionEvent.axisFromString("") + 1;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(decodeString(offset,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                    (char) (2946 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern(),
                    decodeString((ViewConfiguration.getLongPressTimeout() >> 16) + 416, 31 - TextUtils.indexOf("", "", 0),
                    (char) (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), t, false);
        }
        // A null test. With a fallback the value is 16 and the fallback result is returned after a
        // counter step. Without one it is 50, and the default result is used.
        if ((this.fallbackClient != null ? 16 : 50) != 16) {
            boolean handled = super.onJsPrompt(view, url, message, defaultValue, result);
            int step = cursor + 125;
            phase = step % 128;
            int parity = step % 2;
            return handled;
        }
        int step = cursor + 91;
        phase = step % 128;
        int parity = step % 2;
        return this.fallbackClient.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Forwards the before-unload confirmation for a navigation. The primary's return is dropped,
     * and the returned boolean comes from the fallback or the default.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        call: {
            try {
                this.primaryClient.onJsBeforeUnload(view, url, message, result);
            } catch (Throwable t) {
                ErrorReporter.report(decodeString(ViewConfiguration.getKeyRepeatDelay() >> 16,
                        TextUtils.getCapsMode("", 0, 0) + 24,
                        (char) (TextUtils.indexOf("", '0', 0) + 2947)).intern(),
                        decodeString(446 - TextUtils.indexOf("", '0', 0, 0), View.combineMeasuredStates(0, 0) + 37,
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 30904)).intern(), t, false);
                break call;
            }
            int step = cursor + 19;
            phase = step % 128;
            int parity = step % 2;
        }
        // A null test where 50 marks a present fallback, whose result is returned directly at the
        // end with no counter step. Otherwise the default's result is returned.
        if ((this.fallbackClient != null ? 50 : 18) != 50) {
            boolean handled = super.onJsBeforeUnload(view, url, message, result);
            int step = phase + 15;
            cursor = step % 128;
            if ((step % 2 == 0 ? 14 : 49) != 14) {
                return handled;
            }
            try {
                int quotient = 41 / 0;
                return handled;
            } catch (Throwable t) {
                throw t;
            }
        }
        return this.fallbackClient.onJsBeforeUnload(view, url, message, result);
    }

    /**
     * Reports that a Web SQL database exceeded its quota, passing the three long sizes unchanged.
     * Both handlers get the same QuotaUpdater, so each can call updateQuota on it.
     */
    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize,
            long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        int marker = 0;
        try {
            this.primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                    quotaUpdater);
        } catch (Throwable t) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String tag = decodeString(1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    ExpandableListView.getPackedPositionType(0L) + 24, (char) (TextUtils.indexOf("", '0', 0, 0) + 2947))
                    .intern();
            int offset = 484 - (ViewConfiguration.getEdgeSlop() >> 16);
            int count = Color.blue(0) + 44;
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(tag,
                    decodeString(offset, count, (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 769))
                    .intern(), t, false);
        }
        // A null test. A fallback gives 1 and skips the default. Null gives 0 != 1, so the
        // superclass handles the quota.
        if ((this.fallbackClient != null ? 1 : 0) != 1) {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            int step = phase + 85;
            cursor = step % 128;
            if (step % 2 == 0) {
                try {
                    int quotient = 15 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return;
        }
        this.fallbackClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota,
                quotaUpdater);
        int step = phase + 7;
        cursor = step % 128;
        if ((step % 2 == 0 ? 1 : marker) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Passes the required storage, the current quota and the shared QuotaUpdater to the primary
     * and then to the fallback or the default.
     */
    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int step = cursor + 29;
        phase = step % 128;
        int parity = step % 2;
        int marker = 1;
        try {
            this.primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        } catch (Throwable t) {
            String tag = decodeString(ExpandableListView.getPackedPositionGroup(0L),
                    24 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (KeyEvent.getDeadChar(0, 0) + 2946))
                    .intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(tag,
                    decodeString((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 529,
                    46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).intern(), t, false);
        }
        // A null test. Without a fallback, 89 != 72 selects the default, and the method returns
        // after one counter step.
        if ((this.fallbackClient != null ? 72 : 89) != 72) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            int step2 = cursor + 119;
            phase = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        int step2 = phase + 111;
        cursor = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : marker) != 0) {
            this.fallbackClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        this.fallbackClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        try {
            ((DelegatingWebChromeClient) null).superHashCode();
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Asks both handlers for a geolocation decision on the origin. The same
     * GeolocationPermissions.Callback is given to each, so the primary and the fallback or default
     * can each invoke it.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int marker = 0;
        try {
            this.primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable t) {
            String tag = decodeString(android.os.Process.getGidForName("") + 1, 24 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (View.MeasureSpec.getSize(0) + 2946)).intern();
            int offset = View.resolveSizeAndState(0, 0, 0) + 573;
            float length = PointF.length(0.0F, 0.0F);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter.report(tag,
                    decodeString(offset, 55 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)).intern(),
                    t, false);
        }
        // A non-null fallback gives 1, which is not 0, so the fallback handles the prompt and the
        // method returns without reaching the default.
        if ((this.fallbackClient != null ? 1 : 0) != 0) {
            int step = cursor + 91;
            phase = step % 128;
            int parity = step % 2;
            this.fallbackClient.onGeolocationPermissionsShowPrompt(origin, callback);
            int step2 = phase + 15;
            cursor = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : marker) != 1) {
                try {
                    ((DelegatingWebChromeClient) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return;
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /**
     * Tells both handlers to dismiss a pending geolocation prompt. No arguments are involved.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        int step = cursor + 69;
        phase = step % 128;
        int parity = step % 2;
        int marker = 1;
        int branch = parity != 0 ? 0 : 1;
        try {
            if (branch != 1) {
                this.primaryClient.onGeolocationPermissionsHidePrompt();
                ((DelegatingWebChromeClient) null).superHashCode();
            } else {
                this.primaryClient.onGeolocationPermissionsHidePrompt();
            }
        } catch (Throwable t) {
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            int count = 24 - (ViewConfiguration.getScrollBarSize() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter.report(decodeString(absoluteGravity, count,
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2945)).intern(),
                    decodeString((byte) KeyEvent.getModifierMetaStateMask() + 629, 55 - Drawable.resolveOpacity(0, 0),
                    (char) (Gravity.getAbsoluteGravity(0, 0) + 29017)).intern(), t, false);
        }
        // A null test. A fallback gives 1, and the fallback is told to hide its prompt. Null gives
        // 0, and the default runs.
        if ((this.fallbackClient != null ? 1 : 0) != 1) {
            super.onGeolocationPermissionsHidePrompt();
            return;
        }
        int step2 = phase + 107;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        this.fallbackClient.onGeolocationPermissionsHidePrompt();
        int step3 = phase + 117;
        cursor = step3 % 128;
        if ((step3 % 2 == 0 ? 0 : marker) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Offers one PermissionRequest to both handlers in turn. Since both hold the same object, a
     * grant or deny by the primary and another by the fallback or default act on the same request.
     * The WebChromeClient default denies it.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        int step = cursor + 63;
        phase = step % 128;
        int branch = step % 2 != 0 ? 88 : 34;
        int marker = 0;
        try {
            if (branch != 88) {
                this.primaryClient.onPermissionRequest(request);
            } else {
                this.primaryClient.onPermissionRequest(request);
                ((DelegatingWebChromeClient) null).superHashCode();
            }
        } catch (Throwable t) {
            int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String tag = decodeString(offset, 25 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (2946 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern();
            int offset2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 683;
            int count = 40 - (android.os.Process.myPid() >> 22);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter.report(tag,
                    decodeString(offset2, count,
                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 32555)).intern(), t, false);
        }
        // With a fallback present, only the fallback follows the primary, and the method returns
        // before the default.
        if ((this.fallbackClient != null ? 1 : 0) != 0) {
            this.fallbackClient.onPermissionRequest(request);
            return;
        }
        super.onPermissionRequest(request);
        int step2 = phase + 41;
        cursor = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : marker) != 1) {
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Notifies both handlers that the earlier PermissionRequest was cancelled, passing the same
     * request instance.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int step = cursor + 15;
        phase = step % 128;
        int parity = step % 2;
        int marker = 1;
        int branch = parity != 0 ? 65 : 1;
        try {
            if (branch != 65) {
                this.primaryClient.onPermissionRequestCanceled(request);
            } else {
                this.primaryClient.onPermissionRequestCanceled(request);
                ((DelegatingWebChromeClient) null).superHashCode();
            }
        } catch (Throwable t) {
            String tag = decodeString(View.MeasureSpec.makeMeasureSpec(0, 0),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 24,
                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2946)).intern();
            int offset = 723 - ExpandableListView.getPackedPositionType(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString(offset, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47,
                    (char) (10645 - Drawable.resolveOpacity(0, 0))).intern(), t, false);
        }
        // marker is 1, so the expression is 0 with a fallback and 1 with none. Only the second
        // case runs the superclass.
        if ((this.fallbackClient != null ? 0 : marker) != 0) {
            super.onPermissionRequestCanceled(request);
            return;
        }
        this.fallbackClient.onPermissionRequestCanceled(request);
        int step2 = cursor + 75;
        phase = step2 % 128;
        if (step2 % 2 != 0) {
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Asks whether long-running JavaScript may continue. The primary's answer is ignored, and the
     * fallback's or default's boolean is returned.
     */
    @Override
    @Deprecated
    public boolean onJsTimeout() {
        int step = phase + 19;
        cursor = step % 128;
        int parity = step % 2;
        int marker = 0;
        try {
            this.primaryClient.onJsTimeout();
        } catch (Throwable t) {
            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            ErrorReporter.report(decodeString(combineMeasuredStates,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23,
                    (char) (2945 - MotionEvent.axisFromString(""))).intern(),
                    decodeString(771 - KeyEvent.keyCodeFromString(""),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 32,
                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), t, false);
        }
        // A null test. Without a fallback, 0 != 1 holds, and the default's answer is returned
        // after a counter step.
        if ((this.fallbackClient != null ? 1 : 0) != 1) {
            boolean keepRunning = super.onJsTimeout();
            int step2 = phase + 43;
            cursor = step2 % 128;
            int parity2 = step2 % 2;
            return keepRunning;
        }
        int step2 = cursor + 75;
        phase = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : marker) != 1) {
            boolean keepRunning = this.fallbackClient.onJsTimeout();
            try {
                int length = ((Object[]) null).length;
                return keepRunning;
            } catch (Throwable t) {
                throw t;
            }
        }
        return this.fallbackClient.onJsTimeout();
    }

    /**
     * Forwards a console line with its line number and source ID to the primary and then to the
     * fallback or the default. Nothing is returned.
     */
    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int step = phase + 45;
        cursor = step % 128;
        int parity = step % 2;
        try {
            this.primaryClient.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable t) {
            float length = PointF.length(0.0F, 0.0F);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.report(decodeString(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                    (char) (Color.blue(0) + 2946)).intern(),
                    decodeString((android.os.Process.myPid() >> 22) + 803, TextUtils.indexOf("", "", 0, 0) + 37,
                    (char) (28545 - TextUtils.indexOf("", "", 0, 0))).intern(), t, false);
        }
        // Reads the other way round from most callbacks. 8 (fallback present) differs from 64, so
        // the fallback runs. 64 means no fallback, and the default at the end runs.
        if ((this.fallbackClient != null ? 8 : 64) != 64) {
            int step2 = cursor + 29;
            phase = step2 % 128;
            int parity2 = step2 % 2;
            this.fallbackClient.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * Structured console variant. The primary's boolean is dropped, and the returned value,
     * decided by the fallback or default, tells WebView whether the message was handled.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int step = phase + 115;
        cursor = step % 128;
        int parity = step % 2;
        try {
            if (parity == 0) {
                this.primaryClient.onConsoleMessage(consoleMessage);
                int quotient = 57 / 0;
            } else {
                this.primaryClient.onConsoleMessage(consoleMessage);
            }
        } catch (Throwable t) {
            int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String tag = decodeString(offset,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25,
                    (char) (2946 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern();
            int offset2 = AndroidCharacter.getMirror('0') + 755;
            int count = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 37;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter.report(tag,
                    decodeString(offset2, count,
                    (char) (28546 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))).intern(),
                    t, false);
        }
        // A plain null check. With a fallback, its boolean is returned. Without one, the
        // superclass result is returned after a counter step.
        if (this.fallbackClient != null) {
            int step2 = cursor + 3;
            phase = step2 % 128;
            boolean handled;
            if ((step2 % 2 != 0 ? 43 : 9) != 9) {
                handled = this.fallbackClient.onConsoleMessage(consoleMessage);
                try {
                    ((DelegatingWebChromeClient) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                handled = this.fallbackClient.onConsoleMessage(consoleMessage);
            }
            return handled;
        }
        boolean handled = super.onConsoleMessage(consoleMessage);
        int step2 = cursor + 63;
        phase = step2 % 128;
        if ((step2 % 2 != 0 ? 30 : 7) != 7) {
            try {
                int quotient = 82 / 0;
                return handled;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handled;
    }

    /**
     * Queries both handlers for a poster Bitmap. The primary's Bitmap is discarded, so only the
     * fallback's or default's Bitmap, which may be null, is returned.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        int step = cursor + 119;
        phase = step % 128;
        int parity = step % 2;
        int marker = 0;
        int branch = parity != 0 ? 1 : 0;
        try {
            if (branch != 1) {
                this.primaryClient.getDefaultVideoPoster();
            } else {
                this.primaryClient.getDefaultVideoPoster();
                int quotient = 2 / 0;
            }
        } catch (Throwable t) {
            ErrorReporter.report(decodeString(ViewConfiguration.getWindowTouchSlop() >> 8, 24 - View.MeasureSpec.getSize(0),
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2946)).intern(),
                    decodeString(Color.rgb(0, 0, 0) + 16778056, AndroidCharacter.getMirror('0') - 6,
                    (char) (53511 - TextUtils.indexOf("", '0', 0))).intern(), t, false);
        }
        // marker is 0. A fallback gives 1 and skips the default; null gives 0 != 1, and
        // super.getDefaultVideoPoster is returned.
        if ((this.fallbackClient != null ? 1 : marker) != 1) {
            return super.getDefaultVideoPoster();
        }
        Bitmap defaultVideoPoster = this.fallbackClient.getDefaultVideoPoster();
        int step2 = phase + 57;
        cursor = step2 % 128;
        int parity2 = step2 % 2;
        return defaultVideoPoster;
    }

    /**
     * Asks both handlers for a view to show while video loads. Only the second handler's View is
     * returned; the primary's is dropped.
     */
    @Override
    public View getVideoLoadingProgressView() {
        int step = cursor + 9;
        phase = step % 128;
        int branch = step % 2 != 0 ? 88 : 1;
        int marker = 0;
        call: {
            try {
                if (branch != 88) {
                    this.primaryClient.getVideoLoadingProgressView();
                } else {
                    this.primaryClient.getVideoLoadingProgressView();
                    int length = ((Object[]) null).length;
                }
            } catch (Throwable t) {
                int offset = ViewConfiguration.getTouchSlop() >> 8;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ErrorReporter.report(decodeString(offset,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23,
                        (char) (2946 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern(),
                        decodeString(881 - MotionEvent.axisFromString(""), 48 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (14079 - View.resolveSize(0, 0))).intern(), t, false);
                break call;
            }
            int step2 = phase + 85;
            cursor = step2 % 128;
            int parity2 = step2 % 2;
        }
        // marker is 0, so a fallback gives 0 != 1 and its view is returned after a counter step.
        // Null gives 1, and the superclass view is used.
        if ((this.fallbackClient == null ? 1 : marker) != 1) {
            int step2 = phase + 81;
            cursor = step2 % 128;
            int parity2 = step2 % 2;
            return this.fallbackClient.getVideoLoadingProgressView();
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * Passes the ValueCallback for visited links to both handlers. Each receives the same
     * callback, so both may deliver a String array to it.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        int marker = 0;
        try {
            this.primaryClient.getVisitedHistory(callback);
        } catch (Throwable t) {
            String tag = decodeString(Color.argb(0, 0, 0, 0), KeyEvent.keyCodeFromString("") + 24,
                    (char) (TextUtils.getOffsetBefore("", 0) + 2946)).intern();
            int offset = 929 - (byte) KeyEvent.getModifierMetaStateMask();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString(offset, 39 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (TextUtils.getTrimmedLength("") + 62657)).intern(), t, false);
        }
        // A null test. Without a fallback, 23 != 5 holds, and the superclass handles the request.
        if ((this.fallbackClient != null ? 5 : 23) != 5) {
            super.getVisitedHistory(callback);
            int step = phase + 11;
            cursor = step % 128;
            if ((step % 2 != 0 ? 1 : marker) != 0) {
                return;
            }
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
        int step = cursor + 93;
        phase = step % 128;
        if (step % 2 != 0) {
            this.fallbackClient.getVisitedHistory(callback);
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
        this.fallbackClient.getVisitedHistory(callback);
    }

    /**
     * Sends a file chooser request to both handlers with the same filePathCallback and params.
     * Returning true tells WebView a handler will call filePathCallback, and that value comes only
     * from the fallback or the default.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            WebChromeClient.FileChooserParams fileChooserParams) {
        int step = cursor + 43;
        phase = step % 128;
        int parity = step % 2;
        int marker = 38;
        try {
            this.primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable t) {
            int deadChar = KeyEvent.getDeadChar(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(decodeString(deadChar, 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2945)).intern(),
                    decodeString(View.resolveSize(0, 0) + 968, 38 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (ViewConfiguration.getTapTimeout() >> 16)).intern(), t, false);
        }
        // A null test where 52 marks a present fallback. Otherwise the superclass answer is
        // returned at once.
        if ((this.fallbackClient != null ? 52 : 96) != 52) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        int step2 = cursor + 43;
        phase = step2 % 128;
        boolean onShowFileChooser;
        if ((step2 % 2 != 0 ? 25 : marker) != 25) {
            onShowFileChooser = this.fallbackClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            onShowFileChooser = this.fallbackClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return onShowFileChooser;
    }

    // Returns one of the wrapped clients for the requested name, or null when the name is unknown.
    @Override
    public final Object invoke(String method, List<Object> list, JsCallback jsCallback, JsContext jsContext) {
        // This is a counter step only. The argument list, jsCallback and jsContext take no part in
        // choosing the result.
        int step = phase + 31;
        cursor = step % 128;
        int parity = step % 2;
        int match = -1;
        // Switches on hashCode first and confirms with equals against a decoded name, so another
        // string sharing the hash still ends at null. A null method throws NullPointerException
        // here.
        int hashCode = method.hashCode();
        if (hashCode != 1395849045) {
            if (hashCode == 1442029578 && (method.equals(decodeString(TextUtils.getOffsetBefore("", 0) + 1006,
                    25 - View.resolveSize(0, 0), (char) (26640 - TextUtils.indexOf("", "", 0))).intern()) ? 0 : 1) == 0) {
                match = 0;
            }
        } else if (method.equals(decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1031,
                20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60637)).intern())) {
            int step2 = cursor + 1;
            phase = step2 % 128;
            int parity2 = step2 % 2;
            match = 1;
        }
        // match 0 (first hash) returns the fallback client, match 1 (second hash) returns the
        // primary, and -1 for anything else returns null. Either client may itself be null.
        if (match != 0) {
            if (match != 1) {
                return null;
            }
            return getPrimaryClient();
        }
        return getFallbackClient();
    }

    // Decodes a string of the given length from the static table, starting at the given offset.
    private static String decodeString(int offset, int length, char mask) {
        String str;
        // The loop index is the static DecodeState.counter, shared by all callers, so the lock
        // keeps concurrent decodes from resetting each other's position mid-loop.
        synchronized (DecodeState.lock) {
            // length sets the result size exactly: zero yields an empty string, and a negative
            // value throws NegativeArraySizeException. offset plus length must not pass the table
            // size, or the read throws ArrayIndexOutOfBoundsException.
            char[] cArr = new char[length];
            DecodeState.counter = 0;
            while (DecodeState.counter < length) {
                // Each output char is the table char at offset+i XOR decodeKey*i XOR mask,
                // computed as a long and cut to its low 16 bits. At i = 0 the key term is 0, so
                // the first char is just the table char XOR mask.
                cArr[DecodeState.counter] = (char) (decodeTable[DecodeState.counter + offset] ^ (decodeKey * DecodeState.counter) ^ mask);
                DecodeState.counter++;
            }
            str = new String(cArr);
        }
        return str;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable, checked or not, leaves without
     * wrapping. The declared RuntimeException return lets callers write throw sneakyThrow(t), so
     * the compiler treats the call site as a throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the superclass hashCode through a private instance method.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
