/*
 * Accepts named events with JSON payloads and wraps each in a JsonTaskFactory for dispatch.
 * Dispatch schedules a DispatchTask through DeviceInfo.runTask while the tracker is not destroyed.
 * The EventSender3 is built from the application context and exposed through getSender. destroy
 * closes the sender and sets the flag, so later dispatches only log an error. The tag and log
 * texts come from decode, which needs xorKey set by initKey first.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public final class EventTracker {
    static String TAG;
    /**
     * Package-visible; ReadyCallback reaches it through its DispatchTask's tracker to register for
     * sender readiness.
     */
    EventSender3 sender;
    private boolean destroyed = false;

    public EventTracker(Context context) {
        // Using the application context keeps the sender from holding a shorter-lived context such
        // as an activity.
        sender = new EventSender3(context.getApplicationContext());
    }

    public final EventSender3 getSender() {

        return sender;
    }

    public final void sendEvent(String eventName, JSONObject data, EventListener3 listener) {
        // Null or empty names are logged and dropped, and nothing is dispatched.
        if (TextUtils.isEmpty(eventName)) {
            Logger.verbose(TAG, decode("", 45161).intern());
            return;
        }

        dispatch(listener, new JsonTaskFactory(data, eventName));
    }

    interface TaskFactory {
        EventTask create();
    }

    /**
     * Also called by ReadyCallback, which retries with the same listener and factory once the
     * sender is ready.
     */
    final void dispatch(EventListener3 listener, TaskFactory factory) {

        if (!destroyed) {

            DeviceInfo.runTask(new DispatchTask(this), listener, factory);

        } else {
            Logger.logError(TAG, decode("", 51481).intern());
        }
    }

    public final void destroy() {
        sender.close();

        destroyed = true;
    }
    private static long xorKey;

    // Decodes an obfuscated string constant with the shared XOR key.
    private static String decode(String encoded, int seed) {
        // Each output char is the input char XOR index*seed XOR xorKey, cut to 16 bits;
        // DecodeState2 fields hold the shared index and seed, so the loop runs under its lock.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String intern;
        synchronized (DecodeState2.lock) {
            DecodeState2.refCount = seed;
            char[] data = new char[chars.length];
            DecodeState2.lastIndex = 0;
            while (DecodeState2.lastIndex < chars.length) {
                data[DecodeState2.lastIndex] = (char) (chars[DecodeState2.lastIndex] ^ DecodeState2.lastIndex * DecodeState2.refCount ^ xorKey);
                ++DecodeState2.lastIndex;
            }
            intern = new String(data);
        }
        return intern;
    }

    static void initKey() {
        xorKey = 6243379070798775223L;
    }


    static {
        // initKey has to run before TAG is decoded, because decode reads xorKey.
        initKey();
        TAG = decode("", 42457).intern();
    }
}
