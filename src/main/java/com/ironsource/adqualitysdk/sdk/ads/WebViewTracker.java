/*
 * Tracks the WebViews of an ad and sends a report for each one whose page has loaded, checking
 * again on every layout change. init must run first: it sets the enabled flag, the visibility
 * option, the log flag and the allowed URLs, and it creates the EventReporter2 that sends reports.
 * attachView wraps each WebView in a WebViewHook, registers a LayoutCallback on that hook and
 * registers this object as the view's layout listener. resolveDelegate undoes all of those
 * registrations. Shown and clicked callbacks from the base class pass through populate and
 * cleanParams, which adjust the JSON before the superclass handles it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker<T> extends AbstractViewEventReporter implements View.OnLayoutChangeListener {
    static int opIndex2;
    static int opCounter = 1;
    private static int decodeKey = 20;
    List<String> allowedUrls;
    /**
     * Hook of the first attached WebView. getView and getViewState read from it and return null
     * before any view is attached and after resolveDelegate.
     */
    private WebViewHook tracker;
    /**
     * Keyed weakly by WebView, so an entry is dropped once its view is otherwise unreachable. It
     * holds one hook per attached view, and attachView checks it to avoid attaching the same view
     * twice.
     */
    private Map<WebView, WebViewHook> trackers = new WeakHashMap();
    /**
     * One listener per attachView call, in attach order. resolveDelegate removes every listener
     * from every hook, not only from the hook it was added to.
     */
    private List<LayoutCallback> listeners = new ArrayList();
    private boolean enabled;
    private String pageUrl;
    private EventReporter2 reporter;
    boolean logEnabled;
    private boolean trackVisibility;

    abstract T createData(WebView view);

    /**
     * The reporter that sendReport uses is created only here, so init is expected to run before
     * views with loaded pages are attached.
     */
    final void init(String eventsServerDomain, List<String> allowedUrls, boolean trackerEnabled, boolean trackVisibility, boolean logEnabled) {
        this.enabled = trackerEnabled;
        this.trackVisibility = trackVisibility;
        this.reporter = new EventReporter2(eventsServerDomain);
        this.logEnabled = logEnabled;
        this.allowedUrls = allowedUrls;
    }

    /**
     * Both collections are cleared only after the loops finish, so the key set is not changed
     * while it is being iterated. Listeners are removed from each hook before the list is emptied.
     */
    public final void resolveDelegate() {
        for (WebView webView : this.trackers.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewHook bridge = this.trackers.get(webView);
            for (LayoutCallback listener : this.listeners) {
                bridge.removeListener(listener);
            }
        }
        this.listeners.clear();
        this.tracker = null;
        this.trackers.clear();
    }

    public final WebView getView() {
        opCounter = (opIndex2 + 87) % 128;
        if (this.tracker == null) {
            return null;
        }
        return this.tracker.getWebView();
    }

    final ClientHolder getViewState() {
        opCounter = (opIndex2 + 3) % 128;
        if (this.tracker == null) {
            return null;
        }
        return this.tracker.getDelegate();
    }

    public final void attachView(WebView webView) {
        // Null views and views already in the map are ignored, so calling this again with the same
        // view registers nothing twice.
        if (!(webView == null) && !this.trackers.containsKey(webView)) {
            opCounter = (opIndex2 + 95) % 128;
            // The hook is built from a string returned by decodeString and the visibility option
            // set in init.
            WebViewHook bridge = WebViewHook.getInstance(webView,
                    decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3, true,
                    9 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 103 - TextUtils.indexOf("", '0', 0),
                    "").intern(), this.trackVisibility);
            // the first attached WebView becomes the primary one
            if (this.tracker == null) {
                opIndex2 = (opCounter + 35) % 128;
                this.tracker = bridge;
            }
            // The view must be in the map before reportIfReady runs, because reportIfReady looks
            // up the hook there. Without this entry that lookup would return null.
            this.trackers.put(webView, bridge);
            LayoutCallback listener = createListener();
            this.listeners.add(listener);
            bridge.addListener(listener);
            reportIfReady(webView);
            // The layout listener is added last, so every later layout pass repeats the
            // page-loaded check.
            webView.addOnLayoutChangeListener(this);
        }
    }

    public final void attachViews(List<WebView> list) {
        opCounter = (opIndex2 + 125) % 128;
        // A null list is ignored. Each element goes to attachView, which skips null and duplicate
        // views.
        if (list == null) {
            return;
        }
        opIndex2 = (opCounter + 83) % 128;
        Iterator<WebView> it = list.iterator();
        while (it.hasNext()) {
            opIndex2 = (opCounter + 1) % 128;
            attachView(it.next());
        }
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        opIndex2 = (opCounter + 93) % 128;
        try {
            if (view instanceof WebView) {
                WebView webView = (WebView) view;
                // Views that did not come through attachView are skipped.
                if (this.trackers.containsKey(webView)) {
                    reportIfReady(webView);
                    opIndex2 = (opCounter + 37) % 128;
                }
            }
        } catch (Throwable th) {
            // Any failure is caught and passed to ErrorReporter with false as the last argument,
            // so no exception leaves the layout callback.
            ErrorReporter.reportError(decodeString(15 - TextUtils.indexOf("", "", 0), true,
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 16,
                    117 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    "").intern(),
                    decodeString(View.combineMeasuredStates(0, 0) + 11, false, KeyEvent.getDeadChar(0, 0) + 23,
                    117 - View.MeasureSpec.getMode(0),
                    "").intern(), th, false);
            return;
        }
        opIndex2 = (opCounter + 15) % 128;
    }

    private LayoutCallback createListener() {
        WebViewTracker$2 listener = new WebViewTracker$2(this);
        opIndex2 = (opCounter + 7) % 128;
        return listener;
    }

    private void reportIfReady(WebView webView) {
        opCounter = (opIndex2 + 99) % 128;
        WebViewHook bridge = this.trackers.get(webView);
        // When tracking is disabled, views are still registered, but nothing is ever sent.
        if (!this.enabled) {
            return;
        }
        // A report goes out only once the hook says the page has loaded. Otherwise the next layout
        // change checks again.
        if (bridge.isPageLoaded()) {
            opIndex2 = (opCounter + 61) % 128;
            sendReport(webView);
        }
    }

    private void sendReport(WebView webView) {
        opCounter = (opIndex2 + 23) % 128;
        this.reporter.report(webView);
    }

    static JSONObject parseJson(String data) {
        opCounter = (opIndex2 + 5) % 128;
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Only input that starts with the prefix returned by decodeString is parsed. Any other
            // input, text that is empty after decoding, a parse error, or null data (which throws
            // inside the try) produces an empty JSONObject, and exceptions are logged.
            if (data.startsWith(decodeString(currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1, true, -TextUtils.indexOf("", '0'),
                    View.MeasureSpec.getSize(0) + 58, "").intern())) {
                opCounter = (opIndex2 + 99) % 128;
                // Drops the first character, then URL-decodes the rest using the encoding name
                // returned by decodeString.
                data = URLDecoder.decode(data.substring(1),
                        decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 4, false,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 6, 88 + View.MeasureSpec.getSize(0),
                        "").intern());
                if (!TextUtils.isEmpty(data)) {
                    return new JSONObject(data);
                }
            }
        } catch (Exception e) {
            String tag = decodeString(15 - (android.os.Process.myTid() >> 22), true, 16 - TextUtils.indexOf("", "", 0),
                    117 - TextUtils.indexOf("", "", 0, 0),
                    "").intern();
            float minVolume = AudioTrack.getMinVolume();
            Logger.logErrorWithThrowable(tag,
                    decodeString(Color.alpha(0) + 18, false, 18 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 117,
                    "").intern(), e);
        }
        return new JSONObject();
    }

    /**
     * The value is shared by all tracked views.
     */
    public final void setPageUrl(String str) {
        opCounter = (opIndex2 + 115) % 128;
        this.pageUrl = str;
        opCounter = (opIndex2 + 75) % 128;
    }

    @Override
    public final String getPageUrl(Object obj) {
        opIndex2 = (opCounter + 87) % 128;
        return this.pageUrl;
    }

    // Stores whether the WebView is currently attached to a window.
    private static void putVisibility(JSONObject jSONObject, WebView webView) {
        opCounter = (opIndex2 + 59) % 128;
        if (webView == null) {
            return;
        }
        // The flag starts as true and becomes false when there is no window token. A JSONException
        // leaves the object unchanged.
        boolean z = true;
        try {
            String str = StringDecoder.decodedText065;
            if (webView.getWindowToken() == null) {
                z = false;
            } else {
                opCounter = (opIndex2 + 31) % 128;
            }
            jSONObject.put(str, z);
        } catch (JSONException e) {
        }
    }

    public final void populate(JSONObject jSONObject, WebView webView, T t) {
        opIndex2 = (opCounter + 29) % 128;
        // The visibility key is written before the base class runs, so the superclass sees it.
        putVisibility(jSONObject, webView);
        super.onViewShown(jSONObject, webView, t);
        opCounter = (opIndex2 + 97) % 128;
    }

    private void cleanParams(JSONObject jSONObject, WebView webView, T t) {
        opCounter = (opIndex2 + 43) % 128;
        // Removes one key named by StringDecoder before the base click handling runs.
        jSONObject.remove(StringDecoder.decodedText044);
        super.onViewClicked(jSONObject, webView, t);
        opIndex2 = (opCounter + 11) % 128;
    }

    @Override
    public final void onViewClicked(JSONObject jSONObject, Object obj, Object obj2) {
        opCounter = (opIndex2 + 47) % 128;
        // The casts are unchecked. An obj that is not a WebView throws ClassCastException here.
        cleanParams(jSONObject, (WebView) obj, (T) obj2);
    }

    @Override
    public final void onViewShown(JSONObject jSONObject, Object obj, Object obj2) {
        opIndex2 = (opCounter + 67) % 128;
        populate(jSONObject, (WebView) obj, (T) obj2);
        opIndex2 = (opCounter + 119) % 128;
    }

    // Decodes an obfuscated string: offsets each char, rotates left by shift, optionally reverses.
    private static String decodeString(int shift, boolean reverse, int length, int offset, String encoded) {
        char[] source = encoded != null ? encoded.toCharArray() : null;
        String result;
        // The loops use the shared DecodeState fields as counters, so the whole method holds
        // DecodeState.lock to keep concurrent calls from overwriting each other.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.counter = 0;
            while (DecodeState.counter < length) {
                DecodeState.current = source[DecodeState.counter];
                // Each output char is the input char plus offset, minus decodeKey (20). For
                // example, a char of code 50 with offset 117 becomes 50 + 117 - 20 = 147.
                decoded[DecodeState.counter] = (char) (DecodeState.current + offset);
                decoded[DecodeState.counter] -= decodeKey;
                DecodeState.counter++;
            }
            if (shift > 0) {
                DecodeState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by shift, which must not exceed length. For example, with length 5
                // and shift 2, abcde becomes cdeab: the first two chars go to positions 3 and 4,
                // and the remaining three move to the front.
                System.arraycopy(copy, 0, decoded, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(copy, DecodeState.shift, decoded, 0, length - DecodeState.shift);
            }
            // Reversal is applied after the rotation, so the order of these two steps changes the
            // result.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.counter = 0;
                while (DecodeState.counter < length) {
                    reversed[DecodeState.counter] = decoded[length - DecodeState.counter - 1];
                    DecodeState.counter++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }
}
