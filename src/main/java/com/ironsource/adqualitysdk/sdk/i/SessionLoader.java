/*
 * Implements AdQualityHelper as a facade that forwards each call to a collaborator: JSON helpers
 * in JsonUtils and CommonUtils, reflective field and method lookups through ReflectionCaches and a
 * MethodFinder, view searches and listener wrapping through ViewFinder and ViewUtils, and error
 * reporting through ErrorReporter. The constructor starts a dedicated HandlerThread, builds an
 * EventDispatcher on its Handler and gives that dispatcher to ErrorReporter. Two static counters,
 * flowIndex and flowPhase, are shared by every instance and advanced around most calls. Their
 * parity chooses between branches that compute the same result, except where it feeds an argument
 * such as a merge flag, a search setting or a starting index.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionLoader implements AdQualityHelper {
    // Counters stepped on every call; their parity picks between equivalent branches.
    private static int flowIndex = 1;
    /**
     * Starts at 0 while flowIndex starts at 1. Each method adds an odd constant to one counter and
     * stores the sum modulo 128 in the other, so both counters stay in 0..127.
     */
    private static int flowPhase;
    /**
     * Source characters for decodeString. They are read under ArrayDecodeState.lock, and
     * decodeString copies a slice out of this array rather than changing it.
     */
    private static char[] charTable = {};
    /**
     * Bound to the looper of the HandlerThread started in the constructor, so work posted to it
     * runs on that thread, not on the caller's. getHandler returns this same instance.
     */
    private Handler handler;
    /**
     * Built on handler and passed to ErrorReporter.setDispatcher. getViewState hands out this same
     * object.
     */
    private EventDispatcher dispatcher;
    /**
     * Supplied by the caller. formatString and formatConfigEntry delegate to it.
     */
    private PendingEventManager pendingEventManager;
    /**
     * Gives access to a class cache and a method cache. Several methods fetch the class cache and
     * then call static ClassCache helpers.
     */
    private ReflectionCaches caches;
    /**
     * Used by findMethod for a first-match search and by findMethods for an all-matches search.
     */
    private MethodFinder methodFinder;

    public SessionLoader(Context context, PendingEventManager pendingEventManager, EventSender eventSender) {
        // The thread name comes from decodeString, and intern() returns the pooled copy of that
        // string.
        HandlerThread handlerThread = new HandlerThread(decodeString(new int[]{}, true,
                "").intern());
        // start() must come before getLooper(). On a thread that is not alive, getLooper returns
        // null, and there would be no looper to bind the Handler to.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        dispatcher = new EventDispatcher(context, handler, eventSender);
        // ErrorReporter receives the dispatcher as soon as it exists, before pendingEventManager
        // and the caches are assigned.
        ErrorReporter.setDispatcher(dispatcher);
        this.pendingEventManager = pendingEventManager;
        caches = new ReflectionCaches();
        methodFinder = new MethodFinder();
    }

    @Override
    public final EventDispatcher getViewState() {
        // Worked example from the initial state: flowIndex 1 gives before 8, so flowPhase becomes
        // 8. Since 8 is even, the marker is 46, which differs from 97, and the first branch
        // returns the dispatcher.
        int before = flowIndex + 7;
        flowPhase = before % 128;
        EventDispatcher result;
        if ((before % 2 != 0 ? 97 : 46) != 97) {
            result = this.dispatcher;
        } else {
            result = this.dispatcher;
            try {
                ((SessionLoader) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final void registerCallback(FrameListener listener) {
        // This method reads flowPhase and writes flowIndex, the reverse of getViewState. With
        // flowPhase 0, before is 69, which is odd, so the marker is 0 and the else branch adds the
        // listener to the FrameTicker singleton.
        int before = flowPhase + 69;
        flowIndex = before % 128;
        if ((before % 2 == 0 ? 1 : 0) != 0) {
            FrameTicker.getInstance().addListener(listener);
            try {
                ((SessionLoader) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            FrameTicker.getInstance().addListener(listener);
        }
        // The second step adds 111 to flowPhase, so two calls in a row see different counter
        // values.
        int after = flowPhase + 111;
        flowIndex = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void unregisterCallback(FrameListener listener) {
        int before = flowIndex + 113;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Pairs with registerCallback, which adds listeners to this same FrameTicker singleton.
        FrameTicker.getInstance().removeListener(listener);
        int after = flowIndex + 7;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 38 : 3) != 3) {
            try {
                int trap = 17 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    @Deprecated
    public final Activity getActivity() {
        int before = flowIndex + 15;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // The activity is read from the ActivityTracker singleton on every call; nothing is cached
        // in this class.
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        int after = flowIndex + 7;
        flowPhase = after % 128;
        int afterParity = after % 2;
        return activity;
    }

    @Override
    public final WebView createWebView(Activity activity, int id, String tag) {
        List found = new ArrayList<>();
        // Collects into found every WebView under the activity that matches id and tag. The
        // trailing null arguments leave the extra search filters unset.
        ViewFinder.findViewsInActivity(activity, WebView.class, id, tag, true, false, null, null, found);
        View view;
        // A non-empty list yields 28, which differs from 44, so the first branch returns the first
        // match and ignores the rest. An empty list yields 44, and the method returns null.
        if ((found.size() > 0 ? 28 : 44) != 44) {
            int step = flowPhase + 45;
            flowIndex = step % 128;
            int stepParity = step % 2;
            view = (View) found.get(0);
        } else {
            view = null;
            int step = flowIndex + 83;
            flowPhase = step % 128;
            int stepParity = step % 2;
        }
        return (WebView) view;
    }

    @Override
    public final JSONObject parseJson(JSONObject json) {
        int before = flowPhase + 85;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // Calls copyJsonFiltered with the flag fixed to false. withFlag makes the same call with
        // the caller's flag.
        JSONObject result = JsonUtils.copyJsonFiltered(json, false);
        int after = flowPhase + 19;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final JSONObject withFlag(JSONObject json, boolean flag) {
        int before = flowPhase + 51;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        JSONObject result = JsonUtils.copyJsonFiltered(json, flag);
        int after = flowPhase + 51;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final void mergeJson(JSONObject source, JSONObject target) {
        int before = flowIndex + 33;
        flowPhase = before % 128;
        // Here the merge flag comes from the counter, not from the caller. An odd before gives 58,
        // which is not 96, so the flag is true; an even before gives 96, so it is false. For
        // example, flowIndex 1 gives before 34, which is even, so that call passes false.
        // mergeJsonFlagged lets the caller choose the flag.
        JsonUtils.mergeJsonInto(source, target, (before % 2 != 0 ? 58 : 96) != 96);
    }

    @Override
    public final void mergeJsonFlagged(JSONObject source, JSONObject target, boolean flag) {
        int before = flowIndex + 5;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Unlike mergeJson, this passes the caller's flag through unchanged.
        JsonUtils.mergeJsonInto(source, target, flag);
        int after = flowIndex + 107;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 74 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Field[] getDeclaredFields(Object target, boolean flag) {
        int before = flowPhase + 21;
        flowIndex = before % 128;
        Field[] fields;
        // An even before gives 56 and takes the second branch; an odd before gives 9 and takes the
        // first. Both collect the fields of target's runtime class with the same arguments.
        if ((before % 2 == 0 ? 56 : 9) != 56) {
            caches.getClassCache();
            // target must be non-null, because getClass is called on it. The -1 and null are fixed
            // arguments to getAllFields.
            fields = ClassCache.getAllFields(target.getClass(), flag, -1, null);
        } else {
            caches.getClassCache();
            fields = ClassCache.getAllFields(target.getClass(), flag, -1, null);
            try {
                int trap = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 13;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return fields;
        }
        try {
            int trap = 99 / 0;
            return fields;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String trimValue(String value) {
        int before = flowIndex + 123;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // The key is read from the AppContext singleton's settings on each call, so a later change
        // to the settings affects later calls.
        String result = CommonUtils.trimValue(value, AppContext.getInstance().getSettings().getKey());
        int after = flowIndex + 53;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int trap = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getFieldValueString(Object target, String name) {
        int before = flowIndex + 39;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        caches.getClassCache();
        // Looks up an instance String field on target by name through the static ClassCache
        // helper.
        String result = ClassCache.findInstanceStringField(target, name);
        int after = flowIndex + 13;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((SessionLoader) null).hashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final String getFieldName(Class owner, String name) {
        int before = flowPhase + 31;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        caches.getClassCache();
        // The result is whatever findStaticStringField returns for owner and name, which is a
        // static String field lookup on owner.
        String result = ClassCache.findStaticStringField(owner, name);
        int after = flowPhase + 1;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 30 : 83) != 30) {
            return result;
        }
        try {
            int trap = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Field findFieldByName(Class owner, String name) {
        int before = flowPhase + 109;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // Queries the class cache instance itself, unlike the static ClassCache calls in the
        // neighbouring methods.
        Field field = caches.getClassCache().findFieldByTypeName(owner, name);
        int after = flowIndex + 101;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return field;
        }
        try {
            int trap = ((Object[]) null).length;
            return field;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final <T> Field findField(Object target, Class<T> fieldType) {
        int before = flowIndex + 119;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Searches target's runtime class, so target must be non-null. findFieldOfType takes the
        // class directly, and both go through findFieldByTypeInternal.
        Field field = findFieldByTypeInternal(target.getClass(), fieldType);
        int after = flowPhase + 109;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 16 : 22) != 16) {
            return field;
        }
        try {
            ((SessionLoader) null).hashCode();
            return field;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final <T> Field findFieldOfType(Class owner, Class<T> fieldType) {
        int before = flowIndex + 33;
        flowPhase = before % 128;
        int marker = before % 2 != 0 ? 50 : 88;
        // The marker is fixed from before's parity before the lookup runs. The lookup itself does
        // not depend on the marker.
        Field field = findFieldByTypeInternal(owner, fieldType);
        if (marker == 50) {
            try {
                int trap = 34 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowPhase + 17;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return field;
    }

    private <T> Field findFieldByTypeInternal(Class owner, Class<T> fieldType) {
        // The search arguments depend on the counter. An even before gives 98, which is not 6, so
        // the call passes searchFlag true and searchOffset 0. An odd before passes false and 1.
        // For example, flowIndex 1 gives before 38, which is even, so the call passes true and 0.
        int before = flowIndex + 37;
        flowPhase = before % 128;
        ClassCache classCache;
        boolean searchFlag;
        int searchOffset;
        if ((before % 2 != 0 ? 6 : 98) != 6) {
            classCache = caches.getClassCache();
            searchFlag = true;
            searchOffset = 0;
        } else {
            classCache = caches.getClassCache();
            searchFlag = false;
            searchOffset = 1;
        }
        // The trailing 0 is the same in both branches. Only searchFlag and searchOffset vary.
        return classCache.findFieldByType(owner, fieldType, searchFlag, searchOffset, 0);
    }

    @Override
    public final <T> Field findFieldByType(Class owner, Class<T> fieldType) {
        int before = flowIndex + 35;
        flowPhase = before % 128;
        ClassCache classCache;
        int firstValue;
        int secondValue;
        // An odd before yields 99, which is not 11, so the call passes 95 and 1. An even before
        // passes 25 and 0. For example, flowIndex 1 gives before 36, which is even, so the call
        // passes 25 and 0. The true flag is fixed in both cases.
        if ((before % 2 != 0 ? 99 : 11) != 11) {
            classCache = caches.getClassCache();
            firstValue = 95;
            secondValue = 1;
        } else {
            classCache = caches.getClassCache();
            firstValue = 25;
            secondValue = 0;
        }
        return classCache.findFieldByType(owner, fieldType, true, firstValue, secondValue);
    }

    @Override
    public final <T> Field findFieldBySelector(Class owner, ClassSpec spec) {
        int before = flowIndex + 17;
        flowPhase = before % 128;
        Field field;
        if ((before % 2 != 0 ? 43 : 8) != 43) {
            // Both branches call findFieldByCriteria with the same owner and spec. invokeField
            // treats a null result from this method as no match.
            field = caches.getClassCache().findFieldByCriteria(owner, spec);
        } else {
            field = caches.getClassCache().findFieldByCriteria(owner, spec);
            try {
                ((SessionLoader) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return field;
    }

    @Override
    public final List<Field> findFields(Class owner, ClassSpec spec) {
        int before = flowIndex + 27;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // The list counterpart of findFieldBySelector. It calls listFieldsByCriteria with the same
        // ClassSpec.
        List<Field> list = caches.getClassCache().listFieldsByCriteria(owner, spec);
        int after = flowIndex + 117;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return list;
        }
        try {
            int trap = ((Object[]) null).length;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ClassSpec.Builder getFieldSelector() {
        caches.getClassCache();
        // Each call returns a new builder, so callers do not share selector state.
        ClassSpec.Builder builder = new ClassSpec.Builder();
        int step = flowIndex + 117;
        flowPhase = step % 128;
        int stepParity = step % 2;
        return builder;
    }

    @Override
    public final long getTimestamp() {
        int before = flowPhase + 59;
        flowIndex = before % 128;
        long timestamp;
        if ((before % 2 == 0 ? 0 : 1) != 1) {
            // Both branches read CommonUtils.getTimestamp once. An even before, from flowPhase +
            // 59, takes this branch.
            timestamp = CommonUtils.getTimestamp();
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            timestamp = CommonUtils.getTimestamp();
        }
        return timestamp;
    }

    @Override
    public final synchronized JSONObject getJsonData() {
        // The method is synchronized on this instance, so threads sharing one SessionLoader build
        // metrics one at a time.
        int before = flowIndex + 107;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        DeviceInfo deviceInfo = DeviceInfoProvider.getInstance().getDeviceInfo();
        // Model, OS version, manufacturer and locale all come from the one DeviceInfo fetched for
        // this call. They are passed to buildMetrics in that order.
        JSONObject result = JsonUtils.buildMetrics(deviceInfo.getModel(), deviceInfo.getOsVersion(), deviceInfo.getManufacturer(), deviceInfo.getLocale());
        int after = flowPhase + 35;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final String encodeParams(String first, String second) {
        int before = flowPhase + 9;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // The counter steps around this call do not affect the encoded result.
        String result = CommonUtils.encodeParams(first, second);
        int after = flowPhase + 27;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final List<String> parseStringList(String first, String second) {
        int before = flowPhase + 87;
        flowIndex = before % 128;
        int marker = before % 2 == 0 ? 0 : 1;
        // The marker is taken from before's parity before the call. The list from CommonUtils is
        // returned as is.
        List<String> list = CommonUtils.parseStringList(first, second);
        if (marker == 0) {
            try {
                int trap = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowPhase + 63;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return list;
    }

    @Override
    public final int compareVersions(String first, String second) {
        int before = flowPhase + 49;
        flowIndex = before % 128;
        int marker = before % 2 == 0 ? 33 : 86;
        // Returns CommonUtils.compareVersions' int unchanged, so its sign convention is the one
        // that helper defines.
        int result = CommonUtils.compareVersions(first, second);
        if (marker != 86) {
            try {
                int trap = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final <T> FieldAccessor<T> findResult(Object target, ResultFilter filter) {
        int before = flowPhase + 7;
        flowIndex = before % 128;
        FieldAccessor accessor;
        if ((before % 2 == 0 ? 55 : 64) != 55) {
            // Goes through the method cache rather than the class cache. The raw FieldAccessor is
            // returned under the caller's T without any runtime type check.
            accessor = caches.getMethodCache().filterResult(target, filter);
        } else {
            accessor = caches.getMethodCache().filterResult(target, filter);
            try {
                int trap = 12 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 37;
        flowPhase = after % 128;
        int afterParity = after % 2;
        return accessor;
    }

    @Override
    public final boolean isViewVisible(View view) {
        int before = flowPhase + 51;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // The class cache's isViewVisible decides visibility; this method adds no checks of its
        // own.
        boolean visible = caches.getClassCache().isViewVisible(view);
        int after = flowIndex + 89;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 13 / 0;
                return visible;
            } catch (Throwable e) {
                throw e;
            }
        }
        return visible;
    }

    @Override
    public final View.OnClickListener createClickListener(View view) {
        int before = flowPhase + 113;
        flowIndex = before % 128;
        int marker = before % 2 == 0 ? 0 : 42;
        // No new listener is built here. The method returns what ViewUtils.getClickListener gives
        // for the view.
        View.OnClickListener listener = ViewUtils.getClickListener(view);
        if (marker == 0) {
            try {
                ((SessionLoader) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    @Override
    public final View.OnTouchListener createTouchListener(View view) {
        int before = flowIndex + 7;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Like createClickListener, this returns the listener that ViewUtils reports for the view
        // rather than constructing one.
        View.OnTouchListener listener = ViewUtils.getTouchListener(view);
        int after = flowPhase + 45;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 30 : 90) != 30) {
            return listener;
        }
        try {
            int trap = 82 / 0;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setClickHandler(View view, ClickListenerWrapper.ClickHandler clickHandler) {
        int before = flowIndex + 35;
        flowPhase = before % 128;
        View.OnClickListener listener;
        // before is flowIndex + 35. An odd before gives 0, which differs from 1, and takes the
        // first branch. Both branches fetch the current click listener and return early if it is
        // already a ClickListenerWrapper.
        if ((before % 2 != 0 ? 0 : 1) != 1) {
            caches.getClassCache();
            listener = ViewUtils.getClickListener(view);
            boolean wrapped = listener instanceof ClickListenerWrapper;
            try {
                int trap = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (wrapped) {
                int step = flowIndex + 33;
                flowPhase = step % 128;
                int stepParity = step % 2;
                return;
            }
        } else {
            caches.getClassCache();
            listener = ViewUtils.getClickListener(view);
            // Already wrapped: leave the listener as it is.
            if (listener instanceof ClickListenerWrapper) {
                int step = flowIndex + 33;
                flowPhase = step % 128;
                int stepParity = step % 2;
                return;
            }
        }
        // The previous listener goes inside the new wrapper together with clickHandler. Calling
        // this twice on the same view leaves a single wrapper, because the second call sees the
        // wrapper and returns early.
        view.setOnClickListener(new ClickListenerWrapper(listener, clickHandler));
        int after = flowIndex + 33;
        flowPhase = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void setTouchCallback(View view, TouchListenerWrapper.TouchCallback callback) {
        int before = flowPhase + 51;
        flowIndex = before % 128;
        if ((before % 2 == 0 ? 1 : 0) != 1) {
            caches.getClassCache();
            // Unlike setClickHandler, this does no already-wrapped check.
            // ViewUtils.setTouchListener receives the view and callback directly.
            ViewUtils.setTouchListener(view, callback);
        } else {
            caches.getClassCache();
            ViewUtils.setTouchListener(view, callback);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 15;
        flowPhase = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final MediaPlayer getMediaPlayer(VideoView videoView) {
        int before = flowPhase + 63;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // The MediaPlayer is obtained from the VideoView through ViewUtils, not through a public
        // VideoView method.
        MediaPlayer mediaPlayer = ViewUtils.getMediaPlayer(videoView);
        int after = flowPhase + 35;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return mediaPlayer;
    }

    @Override
    public final void logError(String tag, String type, String message, Throwable throwable) {
        int before = flowIndex + 63;
        flowPhase = before % 128;
        // The last argument to reportError comes from the counter. An odd before gives 1, which
        // equals 1, so the else branch passes true; an even before passes false. For example,
        // flowIndex 1 gives before 64, which is even, so that call passes false. Both branches
        // pass null for the extra JSON.
        if ((before % 2 != 0 ? 1 : 0) != 1) {
            reportError(tag, type, message, throwable, null, false);
        } else {
            reportError(tag, type, message, throwable, null, true);
        }
    }

    @Override
    public final void reportError(String tag, String type, String message, Throwable throwable, JSONObject extra, boolean flag) {
        int before = flowIndex + 121;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // All six arguments go straight to the static ErrorReporter, which the constructor gave
        // this instance's dispatcher.
        ErrorReporter.report(tag, type, message, throwable, extra, flag);
        int after = flowPhase + 117;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((SessionLoader) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String formatString(String first, String second, QueryOptions options) {
        int before = flowPhase + 13;
        flowIndex = before % 128;
        String result;
        if ((before % 2 == 0 ? 43 : 27) != 27) {
            // Both branches make the same call. before is flowPhase + 13, and an even before takes
            // this first branch.
            result = pendingEventManager.formatString(first, second, options);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = pendingEventManager.formatString(first, second, options);
        }
        int after = flowIndex + 13;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            try {
                int trap = 58 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final JSONObject copyJson(JSONObject json) {
        int before = flowIndex + 75;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Unlike parseJson, which uses JsonUtils.copyJsonFiltered, this goes through
        // CommonUtils.copyJson and takes no flag.
        JSONObject result = CommonUtils.copyJson(json);
        int after = flowPhase + 77;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final boolean hasKey(JSONObject json) {
        int before = flowIndex + 53;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        int marker = beforeParity != 0 ? 0 : 1;
        // Takes only the JSONObject, so which key is tested is decided inside CommonUtils.hasKey.
        boolean result = CommonUtils.hasKey(json);
        if (marker != 1) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowPhase + 113;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int trap = 24 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Handler getHandler() {
        int before = flowPhase + 67;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // This is the same Handler that was passed to EventDispatcher, so posts made through it
        // share the dispatcher's thread.
        Handler result = handler;
        int after = flowIndex + 21;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 66 : 18) != 18) {
            try {
                int trap = 2 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final <T> T invokeField(Class owner, Object target, ClassSpec spec, T fallback) throws Exception {
        // Nothing is invoked here. The field chosen by findFieldBySelector is read from target,
        // and if no field matches, fallback is returned without touching target.
        int before = flowPhase + 5;
        flowIndex = before % 128;
        Field field;
        if ((before % 2 == 0 ? 40 : 52) != 40) {
            field = findFieldBySelector(owner, spec);
            if (field == null) {
                return fallback;
            }
        } else {
            field = findFieldBySelector(owner, spec);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (field == null) {
                return fallback;
            }
        }
        // Field.get throws IllegalAccessException for an inaccessible field and
        // IllegalArgumentException when target is not an instance of the declaring class, which is
        // why the method declares Exception. For a static field, target is ignored.
        Object value = field.get(target);
        int after = flowPhase + 115;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 70 : 73) != 70) {
            // The cast to T is unchecked. A wrong T shows up as a ClassCastException where the
            // caller uses the value, not here.
            return (T) value;
        }
        try {
            int trap = 78 / 0;
            return (T) value;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<String> collectValues(Object target, List<String> names, int limit) {
        int before = flowIndex + 99;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Uses the method cache, not the class cache. names and limit are passed through
        // unchanged.
        List<String> list = caches.getMethodCache().collectStrings(target, names, limit);
        int after = flowIndex + 113;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 21 : 69) != 21) {
            return list;
        }
        try {
            int trap = ((Object[]) null).length;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<String> splitStrings(String first, String second) {
        int before = flowIndex + 113;
        flowPhase = before % 128;
        int marker = before % 2 != 0 ? 93 : 30;
        // The marker is fixed from before's parity before the call. The list is returned as
        // CommonUtils builds it.
        List<String> list = CommonUtils.splitStrings(first, second);
        if (marker != 30) {
            try {
                int trap = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    @Override
    public final String joinArrayValues(String value, JSONArray array) {
        int before = flowIndex + 61;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Straight delegation to CommonUtils with value and array in the same order.
        String result = CommonUtils.joinArrayValues(value, array);
        int after = flowPhase + 101;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final boolean containsValue(String value, JSONArray array) {
        int before = flowIndex + 59;
        flowPhase = before % 128;
        int marker = before % 2 != 0 ? 75 : 30;
        // Uses JsonUtils rather than CommonUtils for the membership test.
        boolean result = JsonUtils.containsValue(value, array);
        if (marker != 30) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 113;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final String getFieldValueArray(Object target, JSONArray names) {
        caches.getClassCache();
        // A null names array skips the loop and returns null. An array in which no name resolves
        // also returns null.
        if (names != null) {
            int before = flowPhase + 77;
            flowIndex = before % 128;
            int index;
            // The starting index depends on the counter. An even before gives 99 and starts at 1;
            // an odd before gives 6 and starts at 0. For example, flowPhase 0 gives before 77,
            // which is odd, so the scan starts at 0.
            if ((before % 2 == 0 ? 99 : 6) != 99) {
                index = 0;
            } else {
                index = 1;
            }
            // Returns the first name that resolves to a non-null string field value.
            for (; (index < names.length() ? 0 : 1) != 1; index++) {
                // optString turns each entry into a String, so a non-string entry is looked up by
                // its text form.
                String value = ClassCache.findInstanceStringField(target, names.optString(index));
                if (value != null) {
                    int step = flowPhase + 99;
                    flowIndex = step % 128;
                    if ((step % 2 == 0 ? 30 : 10) != 30) {
                        return value;
                    }
                    try {
                        int trap = ((Object[]) null).length;
                        return value;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }
        int after = flowPhase + 77;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return null;
    }

    @Override
    public final String buildString(JSONObject json, JSONArray keys) {
        int before = flowPhase + 75;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // Both the JSON object and the key array go unchanged to JsonUtils.buildString.
        String result = JsonUtils.buildString(json, keys);
        int after = flowPhase + 115;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 44 : 98) != 44) {
            return result;
        }
        try {
            int trap = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<String> parseArrayList(String value, JSONArray array) {
        int before = flowPhase + 69;
        flowIndex = before % 128;
        int marker = before % 2 == 0 ? 80 : 8;
        // The marker is taken before the call. The list from CommonUtils.parseArrayList is
        // returned unchanged.
        List<String> list = CommonUtils.parseArrayList(value, array);
        if (marker != 8) {
            try {
                ((SessionLoader) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowIndex + 39;
        flowPhase = after % 128;
        int afterParity = after % 2;
        return list;
    }

    @Override
    public final String joinValues(String value, JSONArray array) {
        int before = flowPhase + 105;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // Straight delegation to CommonUtils.joinValues. joinArrayValues uses a different helper
        // with the same argument types.
        String result = CommonUtils.joinValues(value, array);
        int after = flowPhase + 93;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 45 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final Method findGetter(Object target, MethodFilter filter) {
        int before = flowIndex + 107;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Searches target's runtime class, so target must be non-null. findMethod performs the
        // first-match search.
        Method method = findMethod(target.getClass(), filter);
        int after = flowIndex + 21;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 74 : 14) != 74) {
            return method;
        }
        try {
            ((SessionLoader) null).hashCode();
            return method;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Method findMethod(Class owner, MethodFilter filter) {
        int before = flowPhase + 3;
        flowIndex = before % 128;
        Method method;
        if ((before % 2 == 0 ? 0 : 1) != 1) {
            // findFirstMethod returns a single method for the filter. findMethods is the
            // all-matches counterpart.
            method = methodFinder.findFirstMethod(owner, filter);
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            method = methodFinder.findFirstMethod(owner, filter);
        }
        return method;
    }

    @Override
    public final List<Method> findMethodsOf(Object target, MethodFilter filter) {
        int before = flowPhase + 109;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // Searches target's runtime class and returns every method that findMethods collects for
        // the filter.
        List<Method> list = findMethods(target.getClass(), filter);
        int after = flowPhase + 45;
        flowIndex = after % 128;
        if ((after % 2 == 0 ? 42 : 43) != 42) {
            return list;
        }
        try {
            int trap = 88 / 0;
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final List<Method> findMethods(Class owner, MethodFilter filter) {
        int before = flowIndex + 55;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Collects all methods of owner that the filter accepts through
        // MethodFinder.collectMethods.
        List<Method> list = methodFinder.collectMethods(owner, filter);
        int after = flowIndex + 83;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 94 : 74) != 74) {
            try {
                ((SessionLoader) null).hashCode();
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    @Override
    public final void setSeekCompleteListener(MediaPlayer mediaPlayer, SeekCompleteWrapper.PlayerListener listener) {
        int before = flowIndex + 13;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // The MediaPlayer and listener go straight to ViewUtils. setCompletionListener,
        // setPreparedListener and setInfoListener follow the same pass-through pattern.
        ViewUtils.setSeekCompleteListener(mediaPlayer, listener);
        int after = flowIndex + 123;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 80 : 10) != 80) {
            return;
        }
        try {
            int trap = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void setCompletionListener(MediaPlayer mediaPlayer, CompletionWrapper.PlayerCallback callback) {
        int before = flowIndex + 67;
        flowPhase = before % 128;
        int marker = before % 2 != 0 ? 0 : 1;
        // The marker is fixed from before's parity ahead of the call. The listener is installed in
        // either case.
        ViewUtils.setCompletionListener(mediaPlayer, callback);
        if (marker != 1) {
            try {
                ((SessionLoader) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void setPreparedListener(MediaPlayer mediaPlayer, PreparedWrapper.PlayerErrorListener listener) {
        int before = flowPhase + 43;
        flowIndex = before % 128;
        int marker = before % 2 == 0 ? 9 : 74;
        // An odd before, from flowPhase + 43, gives 74 and goes straight past the check after
        // installing the listener.
        ViewUtils.setPreparedListener(mediaPlayer, listener);
        if (marker != 74) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final void setInfoListener(MediaPlayer mediaPlayer, InfoWrapper.PlayerCompletionListener listener) {
        int before = flowPhase + 91;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // Delegates to ViewUtils.setInfoListener with the caller's player and listener unchanged.
        ViewUtils.setInfoListener(mediaPlayer, listener);
        int after = flowIndex + 13;
        flowPhase = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 98 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final String formatConfigEntry(ConfigStore.ConfigEntry configEntry, QueryOptions options) {
        int before = flowIndex + 15;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        // Pairs with formatString. Both route through pendingEventManager, and this one takes a
        // ConfigEntry instead of two strings.
        String result = pendingEventManager.formatConfig(configEntry, options);
        int after = flowIndex + 63;
        flowPhase = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public final <E extends View> E findViewOfType(View root, Class<E> viewType, boolean flag) {
        List found = new ArrayList<>();
        // Searches the subtree under root for views of viewType, passing flag as the fourth search
        // argument. Only the first match is used.
        ViewFinder.findViews(root, viewType, true, flag, null, null, found);
        // An empty list gives 1, so null is returned before either counter changes.
        if ((!found.isEmpty() ? 0 : 1) != 0) {
            return null;
        }
        int before = flowIndex + 73;
        flowPhase = before % 128;
        int beforeParity = before % 2;
        View view = (View) found.get(0);
        int after = flowIndex + 105;
        flowPhase = after % 128;
        int afterParity = after % 2;
        // The cast to E is unchecked; its correctness rests on ViewFinder matching viewType.
        return (E) view;
    }

    @Override
    public final MethodFilter.Builder newMethodFilterBuilder() {
        // Each call returns a new builder, so filters built by different callers do not share
        // state.
        MethodFilter.Builder builder = new MethodFilter.Builder();
        int step = flowPhase + 99;
        flowIndex = step % 128;
        if ((step % 2 == 0 ? 13 : 74) != 74) {
            try {
                int trap = 72 / 0;
                return builder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return builder;
    }

    @Override
    public final View getContentView(Activity activity) {
        int before = flowPhase + 17;
        flowIndex = before % 128;
        int beforeParity = before % 2;
        // android.R.id.content is the framework id of the container that holds the layout given to
        // setContentView, not the window's decor root.
        View view = activity.findViewById(android.R.id.content);
        int after = flowPhase + 97;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return view;
    }

    // Rebuilds a string from charTable: layout holds offset, length, shift and rotation;
    // mask bits drive the character recurrence and reverse flips the result.
    private static String decodeString(int[] layout, boolean reverse, String mask) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte, so the mask gives one byte per
            // character index. A null mask skips the recurrence step.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            String result;
            // The lock guards ArrayDecodeState.index, the shared static counter used by every loop
            // below, so two decodes cannot interleave their indices.
            synchronized (ArrayDecodeState.lock) {
                int offset = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = charTable;
                char[] chars = new char[length];
                // Copies length chars starting at offset. offset + length must not exceed
                // charTable.length, or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    ArrayDecodeState.index = 0;
                    char previous = '\0';
                    while (ArrayDecodeState.index < length) {
                        if (maskBytes[ArrayDecodeState.index] == 1) {
                            // Each output char is twice the input char, plus one where the mask
                            // byte is 1, minus the previous output char. For example, input 50
                            // with mask byte 1 and previous 30 gives 100 + 1 - 30 = 71. The mask
                            // must have at least length bytes.
                            decoded[ArrayDecodeState.index] = (char) ((chars[ArrayDecodeState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ArrayDecodeState.index] = (char) ((chars[ArrayDecodeState.index] << 1) - previous);
                        }
                        previous = decoded[ArrayDecodeState.index];
                        ArrayDecodeState.index++;
                    }
                    chars = decoded;
                }
                // Moves the first rotation chars to the end. For length 5 and rotation 2, abcde
                // becomes cdeab, because split is 3.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, so swapping these two steps would give a different
                // string.
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < length) {
                        reversed[ArrayDecodeState.index] = chars[length - ArrayDecodeState.index - 1];
                        ArrayDecodeState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts shift, which is layout[2], from every char. A zero or negative shift
                // leaves the chars as they are.
                if (shift > 0) {
                    ArrayDecodeState.index = 0;
                    while (ArrayDecodeState.index < length) {
                        chars[ArrayDecodeState.index] = (char) (chars[ArrayDecodeState.index] - layout[2]);
                        ArrayDecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, such as an unsupported charset or an out-of-range layout, is passed to
            // sneakyThrow and propagates as the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
