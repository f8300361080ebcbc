/*
 * Watches views as they are attached, and on each layout change finds views of a configured class
 * in the current activity. It then either reports each found view as detected, or attaches a
 * WebViewTracker to the WebViews inside it and forwards that tracker's events to the reporter base
 * class. Construction parses the JSON into ScanConfig and registers an attach listener with
 * ViewObserverHub. That listener puts the shared WebViewScanner$2 layout listener on each attached
 * view, and its callback enters trackView, which filters by activity and queues WebViewScanner$1
 * to fill pendingViews and pass a copy to processViews. The weak maps trackedViews, trackers and
 * layoutListeners carry state across scans, and detach undoes the listener registrations.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class WebViewScanner extends AbstractViewEventReporter {

    /**
     * decodeFromBytes and decodeFromChars choose which input decryptString reads; with both true
     * as initialized, the byte path is checked first and wins.
     */
    private static boolean decodeFromChars = true;
    private static boolean decodeFromBytes = true;
    // Flow-state counters; their parity selects branches that never trip in practice.
    static int stateToken = 1;
    static int lastStateToken;
    /**
     * decodeShift is subtracted from every char looked up in decodeTable by decryptString.
     */
    private static int decodeShift = 164;
    private static char[] decodeTable = {};
    /**
     * Resolved lazily by trackView from the configured class name and then kept; package-visible
     * so WebViewScanner$1 can read it through getTargetClass.
     */
    Class targetClass;
    /**
     * Kept so detach can unregister the very instance that was registered with ViewObserverHub.
     */
    private ViewAttachListener attachListener;
    /**
     * One instance is shared by every attached view; detach removes it from each view by identity,
     * so it must stay the same object for the scanner's lifetime.
     */
    private View.OnLayoutChangeListener layoutListener;
    /**
     * Optional gate consulted by isAllowed; when null, every view passes.
     */
    private ViewFilter viewFilter;
    /**
     * Keys are held weakly, so an entry does not keep a WebView reachable after the rest of the
     * app drops it.
     */
    private Map<WebView, AbstractWebViewTracker> trackers = new WeakHashMap<>();
    /**
     * Presence of a key marks a view as already reported or already given a tracker; the value is
     * always this scanner and is used only as a non-null marker.
     */
    private Map<View, WebViewScanner> trackedViews = new WeakHashMap<>();
    /**
     * Records which views received layoutListener, so detach knows where to remove it.
     */
    private Map<View, View.OnLayoutChangeListener> layoutListeners = new WeakHashMap<>();
    /**
     * Starts as an empty ScanConfig and is replaced by configure during construction.
     */
    ScanConfig mScanConfig = new ScanConfig();
    /**
     * Scratch list shared between scans; only WebViewScanner$1 fills it, and it processes a copy.
     */
    List<View> pendingViews = new ArrayList<>();

    /**
     * Static accessors such as this one let the task classes and the anonymous attach listener
     * reach the scanner's fields.
     */
    static View.OnLayoutChangeListener getLayoutListener(WebViewScanner scanner) {
        int flow = lastStateToken + 71;
        stateToken = flow % 128;
        View.OnLayoutChangeListener listener = scanner.layoutListener;
        if (flow % 2 == 0) {
            int trap = 39 / 0;
        }
        int next = lastStateToken + 67;
        stateToken = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return listener;
    }

    static List getPendingViews(WebViewScanner scanner) {
        int flow = lastStateToken + 59;
        stateToken = flow % 128;
        List<View> list = scanner.pendingViews;
        int next = lastStateToken + 121;
        stateToken = next % 128;
        if (next % 2 == 0) {
            ((WebViewScanner) null).superHashCode();
        }
        return list;
    }

    static ScanConfig getScanConfig(WebViewScanner scanner) {
        int flow = stateToken + 29;
        lastStateToken = flow % 128;
        ScanConfig config = scanner.mScanConfig;
        if (flow % 2 != 0) {
            ((WebViewScanner) null).superHashCode();
        }
        int next = lastStateToken + 103;
        stateToken = next % 128;
        return config;
    }

    static Class getTargetClass(WebViewScanner scanner) {
        int flow = stateToken + 65;
        lastStateToken = flow % 128;
        Class cls = scanner.targetClass;
        int next = lastStateToken + 31;
        stateToken = next % 128;
        return cls;
    }

    /**
     * Passes every argument unchanged to collectViews, which chooses between an activity-wide and
     * a subtree search.
     */
    static void gatherViews(Activity activity, View view, Class cls, boolean recursive, List idFilters,
            List classFilters, List result) {
        int flow = stateToken + 69;
        lastStateToken = flow % 128;
        collectViews(activity, view, cls, recursive, idFilters, classFilters, result);
        if (flow % 2 != 0) {
            ((WebViewScanner) null).superHashCode();
        }
    }

    /**
     * Bridge that lets WebViewScanner$1 and WebViewScanner$1$5 invoke the private processViews.
     */
    static void processViewsOf(WebViewScanner scanner, List list) {
        int flow = lastStateToken + 85;
        stateToken = flow % 128;
        scanner.processViews(list);
        int next = lastStateToken + 67;
        stateToken = next % 128;
        if (next % 2 == 0) {
            int trap = 65 / 0;
        }
    }

    static Map getLayoutListeners(WebViewScanner scanner) {
        int flow = lastStateToken + 17;
        stateToken = flow % 128;
        Map<View, View.OnLayoutChangeListener> map = scanner.layoutListeners;
        if (flow % 2 == 0) {
            int trap = 1 / 0;
        }
        int next = lastStateToken + 5;
        stateToken = next % 128;
        if (next % 2 == 0) {
            ((WebViewScanner) null).superHashCode();
        }
        return map;
    }

    /**
     * Returns whatever buildLabel gives, which is always null, so the model argument is not read.
     */
    @Override
    protected final String describeState(Object model) {
        int flow = stateToken + 91;
        lastStateToken = flow % 128;
        String label = buildLabel();
        int next = stateToken + 97;
        lastStateToken = next % 128;
        return label;
    }

    /**
     * configure must run before resolveDelegate: once the attach listener is registered, layout
     * events can reach trackView, which reads mScanConfig and viewFilter.
     */
    WebViewScanner(JSONObject jSONObject, ViewFilter viewFilter) {
        configure(jSONObject, viewFilter);
        resolveDelegate();
    }

    /**
     * Replaces the whole config rather than merging it into the previous one.
     */
    final void configure(JSONObject jSONObject, ViewFilter viewFilter) {
        mScanConfig = new ScanConfig(jSONObject);
        this.viewFilter = viewFilter;
        int flow = lastStateToken + 19;
        stateToken = flow % 128;
    }

    private void resolveDelegate() {
        // Created once here and reused by every attach callback below and by detach.
        layoutListener = new WebViewScanner$2(this);
        final WebViewScanner self = this; // So WebViewScanner can be access inside the below anonymous classes.
        attachListener = new ViewAttachListener() {
            @Override
            public final void onViewAttached(View view) {
                // The listener is added to the view before the view is recorded, and the map entry
                // is what detach later walks to remove it.
                view.addOnLayoutChangeListener(WebViewScanner.getLayoutListener(self));
                WebViewScanner.getLayoutListeners(self).put(view, WebViewScanner.getLayoutListener(self));
            }

            @Override
            public final void onViewDetached(View view) {
                // Removing by the shared instance undoes exactly the registration made in
                // onViewAttached; the map entry is dropped so detach will not touch this view
                // again.
                view.removeOnLayoutChangeListener(WebViewScanner.getLayoutListener(self));
                WebViewScanner.getLayoutListeners(self).remove(view);
            }
        };
        // After this call the hub delivers attach and detach events, which is what starts layout
        // tracking.
        ViewObserverHub.getInstance().registerListener(attachListener);
        int flow = stateToken + 19;
        lastStateToken = flow % 128;
    }

    /**
     * Tears down in reverse of construction: no delegate, no hub events, then the layout listener
     * is taken off every recorded view.
     */
    final void detach() {
        setDelegate(null);
        ViewObserverHub.getInstance().unregisterListener(attachListener);
        // The keys are copied before the map is cleared, so the removal loop still has every view
        // while layoutListeners is already empty.
        Set set = new HashSet<>(layoutListeners.keySet());
        layoutListeners.clear();
        Iterator iterator = set.iterator();
        int flow = lastStateToken + 19;
        stateToken = flow % 128;
        while (iterator.hasNext()) {
            ((View) iterator.next()).removeOnLayoutChangeListener(layoutListener);
            flow = lastStateToken + 41;
            stateToken = flow % 128;
        }
    }

    /**
     * Always returns null after advancing the shared counters.
     */
    private static String buildLabel() {
        int flow = lastStateToken + 113;
        stateToken = flow % 128;
        int next = stateToken + 33;
        lastStateToken = next % 128;
        return null;
    }

    /**
     * Runs on each layout change of an attached view. It resolves the target class once, needs a
     * current activity, and skips views whose activity class is excluded. Only then does it queue
     * the real scan, so the layout callback itself does little work.
     */
    public final void trackView(View view) {
        try {
            if (targetClass == null) {
                // If Class.forName fails, the catch below logs the class name, and targetClass
                // stays null, so the next layout change tries again.
                targetClass = Class.forName(ScanConfig.getClassName(mScanConfig));
            }
            Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            // Without a current activity there is nothing to search, so the layout change is
            // ignored.
            if (currentActivity == null) {
                return;
            }
            // An empty exclusion list skips the activity lookup entirely.
            if (!ScanConfig.getExcludedClasses(mScanConfig).isEmpty()) {
                int flow = lastStateToken + 57;
                stateToken = flow % 128;
                Activity viewActivity = ViewFinder.getActivity(view);
                // When the view's activity cannot be found, the exclusion check is skipped and the
                // scan still goes ahead.
                if (viewActivity != null) {
                    int next = lastStateToken + 29;
                    stateToken = next % 128;
                    // Matching uses the full class name, e.g. an activity whose getName() is
                    // listed is never scanned, while a subclass with a different name is.
                    if (ScanConfig.getExcludedClasses(mScanConfig).contains(viewActivity.getClass().getName())) {
                        return;
                    }
                }
            }
            // The scan runs as a WebViewScanner$1 task carrying the current activity and the view
            // that changed.
            TaskRunner.runAsync(new WebViewScanner$1(this, currentActivity, view));
        } catch (Throwable e) {
            // The message joins two decoded parts, the configured class name and the exception's
            // message. Each set index evaluates to 127: resolveSize(0, 0) and Color.blue(0) are 0,
            // and Color.rgb(0, 0, 0) is -16777216, so -16777089 minus it is 127.
            Logger.logError(decryptString(null, null, View.resolveSize(0, 0) + 127, "").intern(),
                    decryptString(null, null, Color.blue(0) + 127, "").intern()
                            + ScanConfig.getClassName(mScanConfig)
                            + decryptString(null, null, -16777089 - Color.rgb(0, 0, 0), "").intern()
                            + e.getLocalizedMessage());
        }
    }

    /**
     * Hands each element of the snapshot list to scanView together with the scanner's current
     * config.
     */
    private void processViews(List<View> list) {
        int index = 0;
        int flow = lastStateToken + 9;
        stateToken = flow % 128;
        while (index < list.size()) {
            int step = stateToken + 75;
            lastStateToken = step % 128;
            if (step % 2 == 0) {
                scanView(list.get(index), mScanConfig);
                index++;
            } else {
                scanView(list.get(index), mScanConfig);
                index += 75;
            }
        }
        int next = stateToken + 25;
        lastStateToken = next % 128;
    }

    /**
     * Two modes, chosen by enableScan. When it is true, the found view itself is reported through
     * onViewDetected. When it is false, WebViews inside the view get trackers. Views rejected by
     * isAllowed are ignored in both modes.
     */
    private void scanView(View view, ScanConfig scanConfig) {
        if (isAllowed(view)) {
            int flow = lastStateToken + 79;
            stateToken = flow % 128;
            boolean enableScan = ScanConfig.isEnableScan(scanConfig);
            if (flow % 2 == 0) {
                int trap = 17 / 0;
            }
            if (enableScan) {
                // The first sighting records the view and reports it. A later sighting reports
                // again only when notifyExisting is set, e.g. a view scanned on three layout
                // changes with notifyExisting false yields one detection.
                if (trackedViews.get(view) == null) {
                    trackedViews.put(view, this);
                    onViewDetected(new JSONObject(), view, null);
                    return;
                }
                if (ScanConfig.isNotifyExisting(scanConfig)) {
                    onViewDetected(new JSONObject(), view, null);
                }
                return;
            }
            // Tracking mode: collect WebViews under the found view, honoring the recursive flag
            // and the id and class filters.
            Class cls = WebView.class;
            List arrayList = new ArrayList<>();
            ViewFinder.findViews(view, cls, false, ScanConfig.isRecursive(scanConfig),
                    ScanConfig.getIdFilters(scanConfig), ScanConfig.getClassFilters(scanConfig), arrayList);
            // The found view is added itself when it is a WebView. If findViews already returned
            // it, the duplicate is skipped in the loop, because trackedViews is filled at the end
            // of the first pass.
            if (view instanceof WebView) {
                arrayList.add((WebView) view);
                int next = lastStateToken + 107;
                stateToken = next % 128;
            }
            for (WebView webView : (List<WebView>) arrayList) {
                if (trackedViews.get(webView) == null) {
                    int step = lastStateToken + 83;
                    stateToken = step % 128;
                    // Only WebViews whose runtime class name starts with the configured prefix get
                    // a tracker. Others are not marked in trackedViews, so they are checked again
                    // on every scan.
                    boolean startsWith = webView.getClass().getName()
                            .startsWith(ScanConfig.getPackagePrefix(scanConfig));
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (!startsWith) {
                        continue;
                    }
                    WebViewTracker webViewTracker = new WebViewTracker();
                    // The tracker is stored against its WebView in the weak map, so the entry
                    // lasts only as long as the WebView does.
                    trackers.put(webView, webViewTracker);
                    String name = ScanConfig.getElementName(scanConfig);
                    List splitParts;
                    // TextUtils.isEmpty covers both null and empty, and in either case the tracker
                    // gets null parts. Otherwise the spec is split on a decoded delimiter, whose
                    // set index is 127 because normalizeMetaState(0) is 0.
                    if (!TextUtils.isEmpty(ScanConfig.getSplitSpec(scanConfig))) {
                        splitParts = Arrays.asList(ScanConfig.getSplitSpec(scanConfig)
                                .split(decryptString(null, null, 127 - KeyEvent.normalizeMetaState(0), "").intern()));
                        int next = stateToken + 61;
                        lastStateToken = next % 128;
                    } else {
                        int next = lastStateToken + 9;
                        stateToken = next % 128;
                        if (next % 2 == 0) {
                            ((WebViewScanner) null).superHashCode();
                        }
                        splitParts = null;
                    }
                    // The tracker is configured from the element name, split parts and the
                    // includeRoot, skipNested and scanHidden flags.
                    webViewTracker.init(name, splitParts, ScanConfig.isIncludeRoot(scanConfig),
                            ScanConfig.isSkipNested(scanConfig), ScanConfig.isScanHidden(scanConfig));
                    // The listener is set before attachView, so the tracker already has a target
                    // for its events when it is attached.
                    webViewTracker.setListener(createCallback());
                    webViewTracker.attachView(webView);
                    // The page id is the WebView's hashCode in hex, e.g. a hashCode of 255 becomes
                    // "ff".
                    webViewTracker.setPageUrl(Integer.toHexString(webView.hashCode()));
                    // Marking the WebView last means the same WebView is never given a second
                    // tracker on later scans or later in this loop.
                    trackedViews.put(webView, this);
                }
            }
        }
    }

    /**
     * Adapter that turns the tracker's untyped callbacks into the base class's typed handlers by
     * casting the view to WebView and the activity to Activity. Arguments of any other type fail
     * with ClassCastException.
     */
    private ViewEventHandler<WebView, Activity> createCallback() {
        final WebViewScanner self = this;
        ProviderRegistry.Callback callback = new ProviderRegistry.Callback() {
            @Override
            public final void onViewShown(JSONObject object, Object view, Object activity) {
                self.onViewShown(object, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onViewShown(JSONObject object, Object view, Object extra, Object activity) {
                self.onViewShown(object, (WebView) view, extra, (Activity) activity);
            }

            @Override
            public final void onViewHidden(JSONObject object, Object view, Object activity) {
                self.onViewHidden(object, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onViewHidden(JSONObject object, Object view, Object extra, Object activity) {
                self.onViewHidden(object, (WebView) view, extra, (Activity) activity);
            }

            @Override
            public final void onViewDetected(JSONObject object, Object view, Object activity) {
                self.onViewDetected(object, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onViewDetected(JSONObject object, Object view, Object extra, Object activity) {
                self.onViewDetected(object, (WebView) view, extra, (Activity) activity);
            }

            @Override
            public final void onViewClicked(JSONObject object, Object view, Object activity) {
                self.onViewClicked(object, (WebView) view, (Activity) activity);
            }

            @Override
            public final void onViewScrolled(JSONObject object, Object view, Object activity) {
                self.onViewScrolled(object, (WebView) view, (Activity) activity);
            }
        };
        int flow = lastStateToken + 119;
        stateToken = flow % 128;
        if (flow % 2 == 0) {
            ((WebViewScanner) null).superHashCode();
        }
        return callback;
    }

    /**
     * A null filter lets every view through; otherwise the filter's answer decides.
     */
    private boolean isAllowed(View view) {
        ViewFilter filter = viewFilter;
        if (filter != null) {
            int flow = lastStateToken + 23;
            stateToken = flow % 128;
            boolean allowed = viewFilter.allows(view);
            if (flow % 2 == 0) {
                int trap = 10 / 0;
            }
            if (!allowed) {
                return false;
            }
        }
        int next = stateToken + 71;
        lastStateToken = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    /**
     * A null view means there is no subtree to start from, so the whole activity is searched;
     * otherwise only the given view's subtree is searched. Either way, results are appended to the
     * caller's list.
     */
    static void collectViews(Activity activity, View view, Class cls, boolean z, List<Integer> list,
            List<String> list2, List<View> list3) {
        int flow = lastStateToken + 7;
        stateToken = flow % 128;
        if (view == null) {
            ViewFinder.findViewsInActivity(activity, cls, -1, null, false, z, list, list2, list3);
            int next = stateToken + 11;
            lastStateToken = next % 128;
            return;
        }
        int next = stateToken + 111;
        lastStateToken = next % 128;
        ViewFinder.collectViews(view, cls, null, false, z, list, list2, list3);
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(int[] code, String key, int setIndex, String data) {
        // Walks the chosen input from its last element to its first. Each element, offset by
        // setIndex (added for bytes, subtracted for chars and ints), picks a char from
        // decodeTable, and decodeShift is subtracted from it. The loop state lives in
        // SharedCounters, so it runs under that class's lock to keep other decoders from
        // overwriting index and length mid-loop.
        try {
            byte[] keyBytes = data != null ? data.getBytes("") : null;
            char[] target = (char[]) (key != null ? key.toCharArray() : key);
            String result;
            synchronized (SharedCounters.lock) {
                char[] state = decodeTable;
                int seed = decodeShift;
                if (decodeFromBytes) {
                    char[] output = new char[SharedCounters.length = keyBytes.length];
                    SharedCounters.index = 0;
                    while (SharedCounters.index < SharedCounters.length) {
                        output[SharedCounters.index] = (char) (state[keyBytes[SharedCounters.length - 1
                                - SharedCounters.index] + setIndex] - seed);
                        SharedCounters.index++;
                    }
                    return new String(output);
                }
                if (decodeFromChars) {
                    char[] output = new char[SharedCounters.length = target.length];
                    SharedCounters.index = 0;
                    while (SharedCounters.index < SharedCounters.length) {
                        output[SharedCounters.index] = (char) (state[target[SharedCounters.length - 1
                                - SharedCounters.index] - setIndex] - seed);
                        SharedCounters.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[SharedCounters.length = code.length];
                SharedCounters.index = 0;
                while (SharedCounters.index < SharedCounters.length) {
                    output[SharedCounters.index] = (char) (state[code[SharedCounters.length - 1
                            - SharedCounters.index] - setIndex] - seed);
                    SharedCounters.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception can be thrown
     * without being declared. The method never returns, and its return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Parsed scan settings. The outer class and the task classes read them through the static
     * accessors below, and only the constructors and private setters write them.
     */
    public final class ScanConfig {
        static int stateToken = 1;
        /**
         * cipherKeyA through cipherKeyD are mixed into every decryptPairs round, and cipherSeed
         * drives decryptXor's key derivation and stream.
         */
        private static char cipherKeyA = '\u98f0';
        static int lastStateToken;
        private static long cipherSeed = 7431201726513877590L;
        private static char cipherKeyB = '\udd44';
        private static char cipherKeyC = '\uea2a';
        private static char cipherKeyD = '\u8568';
        /**
         * When true, WebViewScanner$1 hands processing to a separate TaskRunner.run task instead
         * of processing inline. The JSON constructor defaults it to true when the key is absent.
         */
        boolean useAsync;
        /**
         * Passed to every view search, to the subtree search in collectViews and to the WebView
         * search in scanView alike.
         */
        boolean recursive;
        private boolean skipNested;
        /**
         * Selects scanView's mode: true reports found views directly, false tracks the WebViews
         * inside them.
         */
        private boolean enableScan;
        /**
         * Only consulted when enableScan is true; it allows repeat detections of a view already in
         * trackedViews.
         */
        private boolean notifyExisting;
        private boolean includeRoot;
        /**
         * Split into a list for WebViewTracker.init when non-empty.
         */
        private String splitSpec;
        private String elementName;
        private boolean scanHidden;
        /**
         * Fully qualified name given to Class.forName in trackView.
         */
        private String className;
        /**
         * Prefix compared against each WebView's runtime class name in scanView.
         */
        private String packagePrefix;
        /**
         * The list fields start empty, and their setters ignore null, so readers never see a null
         * list.
         */
        List<Integer> idFilters = new ArrayList<>();
        /**
         * Class names of activities whose views trackView ignores.
         */
        private List<String> excludedClasses = new ArrayList<>();
        List<String> classFilters = new ArrayList<>();

        static String getSplitSpec(ScanConfig config) {
            int flow = stateToken + 89;
            lastStateToken = flow % 128;
            String value = config.splitSpec;
            if (flow % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        static boolean isSkipNested(ScanConfig config) {
            int flow = stateToken + 47;
            lastStateToken = flow % 128;
            boolean value = config.skipNested;
            if (flow % 2 != 0) {
                int trap = 77 / 0;
            }
            return value;
        }

        static boolean isIncludeRoot(ScanConfig config) {
            int flow = lastStateToken + 23;
            stateToken = flow % 128;
            boolean value = config.includeRoot;
            if (flow % 2 == 0) {
                int trap = 21 / 0;
            }
            return value;
        }

        static boolean isScanHidden(ScanConfig config) {
            int flow = lastStateToken + 29;
            stateToken = flow % 128;
            boolean value = config.scanHidden;
            int next = stateToken + 35;
            lastStateToken = next % 128;
            if (next % 2 != 0) {
                ((ScanConfig) null).superHashCode();
            }
            return value;
        }

        static boolean isEnableScan(ScanConfig config) {
            int flow = stateToken + 19;
            lastStateToken = flow % 128;
            boolean value = config.enableScan;
            if (flow % 2 != 0) {
                ((ScanConfig) null).superHashCode();
            }
            int next = stateToken + 85;
            lastStateToken = next % 128;
            return value;
        }

        static boolean isUseAsync(ScanConfig config) {
            int flow = stateToken + 63;
            lastStateToken = flow % 128;
            boolean value = config.useAsync;
            if (flow % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        static String getElementName(ScanConfig config) {
            int flow = lastStateToken + 63;
            stateToken = flow % 128;
            String value = config.elementName;
            if (flow % 2 == 0) {
                int trap = 75 / 0;
            }
            return value;
        }

        static boolean isNotifyExisting(ScanConfig config) {
            int flow = lastStateToken + 81;
            stateToken = flow % 128;
            boolean value = config.notifyExisting;
            int next = stateToken + 59;
            lastStateToken = next % 128;
            return value;
        }

        static String getPackagePrefix(ScanConfig config) {
            int flow = stateToken + 29;
            lastStateToken = flow % 128;
            String value = config.packagePrefix;
            int next = lastStateToken + 43;
            stateToken = next % 128;
            if (next % 2 == 0) {
                int trap = 92 / 0;
            }
            return value;
        }

        static List getClassFilters(ScanConfig config) {
            int flow = lastStateToken + 15;
            stateToken = flow % 128;
            List<String> value = config.classFilters;
            int next = lastStateToken + 17;
            stateToken = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        static List getIdFilters(ScanConfig config) {
            int flow = stateToken + 83;
            lastStateToken = flow % 128;
            List<Integer> value = config.idFilters;
            if (flow % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int next = lastStateToken + 125;
            stateToken = next % 128;
            return value;
        }

        static List getExcludedClasses(ScanConfig config) {
            int flow = stateToken + 77;
            lastStateToken = flow % 128;
            List<String> value = config.excludedClasses;
            int next = stateToken + 79;
            lastStateToken = next % 128;
            return value;
        }

        static String getClassName(ScanConfig config) {
            int flow = lastStateToken + 5;
            stateToken = flow % 128;
            String value = config.className;
            int next = stateToken + 51;
            lastStateToken = next % 128;
            return value;
        }

        static boolean isRecursive(ScanConfig config) {
            int flow = stateToken + 41;
            lastStateToken = flow % 128;
            boolean value = config.recursive;
            if (flow % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return value;
        }

        public ScanConfig() {
        }

        /**
         * Every key name is decoded before lookup. Missing string keys become "" through optString
         * and missing booleans false through optBoolean, except includeRoot and useAsync, which
         * default to true. The three list settings come from optional JSON arrays converted by
         * JsonUtils.toList.
         */
        public ScanConfig(JSONObject jSONObject) {
            setClassName(jSONObject.optString(decryptPairs("",
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15).intern()));
            setPackagePrefix(jSONObject.optString(decryptPairs("",
                    13 - View.resolveSize(0, 0)).intern()));
            setElementName(jSONObject.optString(decryptPairs("",
                    9 - android.os.Process.getGidForName("")).intern()));
            setScanHidden(jSONObject.optBoolean(decryptPairs("",
                    16 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()));
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            jSONObject.optBoolean(decryptXor("",
                    complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern());
            setSplitSpec(jSONObject.optString(decryptXor("",
                    Gravity.getAbsoluteGravity(0, 0)).intern()));
            long uptimeMillis = SystemClock.uptimeMillis();
            setEnableScan(jSONObject.optBoolean(decryptXor("",
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1).intern()));
            float complexToFloat = TypedValue.complexToFloat(0);
            setNotifyExisting(jSONObject.optBoolean(decryptPairs("",
                    18 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern()));
            setRecursive(jSONObject.optBoolean(decryptXor("",
                    ViewConfiguration.getScrollBarFadeDuration() >> 16).intern()));
            setIncludeRoot(jSONObject.optBoolean(decryptPairs("",
                    (KeyEvent.getMaxKeyCode() >> 16) + 13).intern(), true));
            setSkipNested(jSONObject.optBoolean(decryptPairs("",
                    -16777189 - Color.rgb(0, 0, 0)).intern()));
            setUseAsync(jSONObject.optBoolean(decryptPairs("",
                    View.MeasureSpec.getSize(0) + 24).intern(), true));
            // If JsonUtils.toList yields null for any of these arrays, the matching setter keeps
            // the empty default list.
            setIdFilters(JsonUtils.toList(jSONObject.optJSONArray(decryptPairs("",
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 7).intern())));
            setExcludedClasses(JsonUtils.toList(jSONObject.optJSONArray(decryptPairs("",
                    MotionEvent.axisFromString("") + 19).intern())));
            setClassFilters(JsonUtils.toList(jSONObject.optJSONArray(decryptPairs("",
                    13 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())));
        }

        private ScanConfig setClassName(String str) {
            int flow = stateToken + 123;
            lastStateToken = flow % 128;
            if (flow % 2 == 0) {
                className = str;
            } else {
                className = str;
                ((ScanConfig) null).superHashCode();
            }
            int next = stateToken + 63;
            lastStateToken = next % 128;
            if (next % 2 != 0) {
                ((ScanConfig) null).superHashCode();
            }
            return this;
        }

        private ScanConfig setPackagePrefix(String str) {
            int flow = lastStateToken + 47;
            stateToken = flow % 128;
            packagePrefix = str;
            int next = stateToken + 65;
            lastStateToken = next % 128;
            return this;
        }

        private ScanConfig setElementName(String str) {
            int flow = stateToken + 37;
            lastStateToken = flow % 128;
            if (flow % 2 != 0) {
                elementName = str;
                int length = ((Object[]) null).length;
            } else {
                elementName = str;
            }
            return this;
        }

        private ScanConfig setScanHidden(boolean z) {
            int flow = stateToken + 9;
            lastStateToken = flow % 128;
            if (flow % 2 == 0) {
                scanHidden = z;
            } else {
                scanHidden = z;
                int length = ((Object[]) null).length;
            }
            return this;
        }

        private ScanConfig setSplitSpec(String str) {
            int flow = stateToken + 103;
            lastStateToken = flow % 128;
            splitSpec = str;
            int next = stateToken + 91;
            lastStateToken = next % 128;
            return this;
        }

        private ScanConfig setEnableScan(boolean z) {
            int flow = stateToken + 103;
            lastStateToken = flow % 128;
            enableScan = z;
            int next = lastStateToken + 55;
            stateToken = next % 128;
            if (next % 2 == 0) {
                ((ScanConfig) null).superHashCode();
            }
            return this;
        }

        private ScanConfig setNotifyExisting(boolean z) {
            int flow = stateToken + 59;
            lastStateToken = flow % 128;
            notifyExisting = z;
            int next = lastStateToken + 27;
            stateToken = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        private ScanConfig setRecursive(boolean z) {
            int flow = lastStateToken + 35;
            stateToken = flow % 128;
            if (flow % 2 == 0) {
                recursive = z;
                int length = ((Object[]) null).length;
            } else {
                recursive = z;
            }
            return this;
        }

        private ScanConfig setIncludeRoot(boolean z) {
            int flow = lastStateToken + 121;
            stateToken = flow % 128;
            includeRoot = z;
            int next = stateToken + 3;
            lastStateToken = next % 128;
            return this;
        }

        private ScanConfig setSkipNested(boolean z) {
            int flow = lastStateToken + 101;
            stateToken = flow % 128;
            if (flow % 2 == 0) {
                skipNested = z;
                int trap = 76 / 0;
            } else {
                skipNested = z;
            }
            return this;
        }

        private ScanConfig setUseAsync(boolean z) {
            int flow = lastStateToken + 33;
            stateToken = flow % 128;
            if (flow % 2 == 0) {
                useAsync = z;
                ((ScanConfig) null).superHashCode();
            } else {
                useAsync = z;
            }
            int next = lastStateToken + 19;
            stateToken = next % 128;
            return this;
        }

        /**
         * A null list leaves the current idFilters unchanged.
         */
        private ScanConfig setIdFilters(List<Integer> list) {
            int flow = stateToken + 51;
            lastStateToken = flow % 128;
            if (flow % 2 != 0) {
                int trap = 94 / 0;
            }
            if (list == null) {
                return this;
            }
            int next = lastStateToken + 23;
            stateToken = next % 128;
            if (next % 2 == 0) {
                idFilters = list;
                int length = ((Object[]) null).length;
            } else {
                idFilters = list;
            }
            return this;
        }

        /**
         * A null list keeps the default empty exclusion list, which makes trackView skip the
         * activity check.
         */
        private ScanConfig setExcludedClasses(List<String> list) {
            if (list != null) {
                int flow = stateToken + 67;
                lastStateToken = flow % 128;
                excludedClasses = list;
            }
            int next = stateToken + 33;
            lastStateToken = next % 128;
            return this;
        }

        /**
         * A null list leaves the current classFilters unchanged.
         */
        private ScanConfig setClassFilters(List<String> list) {
            int flow = stateToken + 25;
            lastStateToken = flow % 128;
            if (list != null) {
                classFilters = list;
                int next = stateToken + 119;
                lastStateToken = next % 128;
            }
            return this;
        }

        // Decodes an obfuscated key name, two chars per block.
        private static String decryptPairs(String s, int length) {
            // Works on the source two chars at a time, so the source length must be even, or the
            // read of the second char fails.
            char[] source = (char[]) (s != null ? s.toCharArray() : s);
            String result;
            synchronized (DecodeState.lock) {
                char[] out = new char[source.length];
                DecodeState.decodeIndex = 0;
                char[] block = new char[2];
                while (DecodeState.decodeIndex < source.length) {
                    block[0] = source[DecodeState.decodeIndex];
                    block[1] = source[DecodeState.decodeIndex + 1];
                    int sum = 58224;
                    // Sixteen rounds, each undoing two mixing steps that combine one half with
                    // shifts of the other, a running sum and two of the four key chars. Char
                    // arithmetic wraps modulo 65536, so the subtractions never overflow.
                    for (int i = 0; i < 16; i++) {
                        block[1] -= block[0] + sum ^ (block[0] << 4) + cipherKeyC ^ (block[0] >>> 5) + cipherKeyA;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + cipherKeyD ^ (block[1] >>> 5) + cipherKeyB;
                        sum -= 40503;
                    }
                    out[DecodeState.decodeIndex] = block[0];
                    out[DecodeState.decodeIndex + 1] = block[1];
                    DecodeState.decodeIndex += 2;
                }
                // Only the first length chars are kept, so length must not exceed the source
                // length, or the String constructor throws.
                result = new String(out, 0, length);
            }
            return result;
        }

        // Decodes an obfuscated key name with a seeded xor stream.
        private static String decryptXor(String s, int length) {
            // The first four chars of the derived state act as key words, and only the chars after
            // them form the result.
            char[] source = (char[]) (s != null ? s.toCharArray() : s);
            String result;
            synchronized (XorCipherState.lock) {
                char[] state = XorCipherState.deriveKey(cipherSeed, source, length);
                XorCipherState.index = 4;
                while (XorCipherState.index < state.length) {
                    XorCipherState.tmp = XorCipherState.index - 4;
                    // Each char from position 4 on is XORed with one of the four key words,
                    // cycling by index modulo 4, and with (index - 4) times cipherSeed truncated
                    // to a char. For example, the char at position 6 uses key word 2 and
                    // multiplier 2.
                    state[XorCipherState.index] = (char) (state[XorCipherState.index]
                            ^ state[XorCipherState.index % 4] ^ XorCipherState.tmp * cipherSeed);
                    XorCipherState.index++;
                }
                result = new String(state, 4, state.length - 4);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
