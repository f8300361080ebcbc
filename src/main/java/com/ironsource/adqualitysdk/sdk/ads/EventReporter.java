/*
 * Filters, samples and forwards events to an EventSender. trackOnce and trackWithParams build a
 * key from their arguments and skip keys already recorded, unless a force flag (trackOnce only) or
 * MonitorSettings allows resends. A random draw then decides whether to send. Each registered
 * listener may return JSON, which is merged into the event before it leaves. reportWithKeys
 * instead moves three keyed fields into a second object and dispatches both.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    // Key words used by the string decoder below
    private static char teaKey0 = '\uad82';
    private static char teaKey1 = '\ubf40';
    private static char teaKey2 = '\u53c5';
    private static char teaKey3 = '\u3c3c';

    /**
     * Keys already recorded by trackOnce, guarded by synchronizing on the set itself.
     */
    private Set<String> trackedEvents = new HashSet();
    private Set<String> intera = new HashSet();
    private Set<EventListener2> listeners = new HashSet();
    private EventSender sender;

    public EventReporter(EventSender eventSender) {
        this.sender = eventSender;
    }

    /**
     * Listeners see the whole event first, so they can add the three keyed fields before those
     * fields are split out.
     */
    final void reportWithKeys(String str, JSONObject jSONObject) {
        applyListeners(str, jSONObject);
        JSONObject jSONObject2 = new JSONObject();
        // A field absent from the event comes back from remove as null, and putting null leaves
        // that key out of the second object.
        try {
            String nowInvolved = JsonKeys.nowInvolved;
            jSONObject2.put(nowInvolved, jSONObject.remove(nowInvolved));
            String nolTags = JsonKeys.nolTags;
            jSONObject2.put(nolTags, jSONObject.remove(nolTags));
            String tags = JsonKeys.tags;
            jSONObject2.put(tags, jSONObject.remove(tags));
        } catch (JSONException unused) {
        }
        this.sender.dispatch(str, jSONObject, jSONObject2);
    }

    private void applyListeners(String str, JSONObject jSONObject) {
        // Iterates a copy so that a listener added during the loop does not disturb the iteration.
        for (EventListener2 handle : new HashSet<>(this.listeners)) {
            JSONObject handle2 = handle.handle(str, jSONObject);
            if (handle2 != null) {
                JsonUtils.mergeJson(jSONObject, handle2);
            }
        }
    }

    public final void track(String str, String str2, String str3, String str4) {
        trackOnce(str, str2, str3, str4, null, false);
    }

    public final void trackOnce(String str, String str2, String str3, String str4, JSONObject jSONObject, boolean z) {
        synchronized (this.trackedEvents) {
            // The dedupe key joins the third and second arguments; the first and fourth arguments
            // are not part of it.
            String str5 = str3 + decode("", 1 - View.combineMeasuredStates(0, 0)).intern() + str2;
            // The key is recorded before sampling, so an event that sampling later drops is still
            // counted as sent and is not retried.
            if (!this.trackedEvents.contains(str5) || z || MonitorSettings.getInstance().allowsResend()) {
                this.trackedEvents.add(str5);
            } else {
                return;
            }
        }
        // Math.random() returns a value in [0,1), so a percent of 100 always sends and 0 never
        // does; at 25, about one call in four sends.
        if (Math.random() * 100.0d < getSamplePercent()) {
            JSONObject buildEvent = EventSender.buildEvent(str, str2, str3, str4, jSONObject);
            String lulTag = decode("", 8 - Color.blue(0)).intern();
            applyListeners(lulTag, buildEvent);
            String ul = decode("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8).intern();
            this.sender.send(ul, buildEvent);
            return;
        }
        Logger.debugMessage(decode("", 11 - Drawable.resolveOpacity(0, 0)).intern(),
                decode("", 49 - (ViewConfiguration.getTapTimeout() >> 16)).intern());
    }

    public final void trackWithParams(JSONObject jSONObject, String str, String str2, String str3) {
        // A null event or any empty string argument drops the call silently, without touching the
        // dedupe set.
        if (jSONObject != null && !TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
            synchronized (this.intera) {
                // This key joins all three strings, so changing any one of them produces a new
                // entry.
                String str4 = str + decode("", 1 - (android.os.Process.myTid() >> 22)).intern() + str2
                        + decode("", 1 - View.resolveSize(0, 0)).intern() + str3;
                if (!this.intera.contains(str4) || MonitorSettings.getInstance().allowsResend()) {
                    this.intera.add(str4);
                } else {
                    return;
                }
            }
            if (Math.random() * 100.0d < getFallbackSamplePercent()) {
                JSONObject copyJson = JsonUtils.copyJson(jSONObject);
                try {
                    // The second argument is stored under the userID key; if the put fails, the
                    // event is still sent.
                    copyJson.put(JsonKeys.userID, str2);
                } catch (JSONException unused) {
                }
                String apps = decode("", 12 - KeyEvent.getDeadChar(0, 0)).intern();
                applyListeners(apps, copyJson);
                String res = decode("", (ViewConfiguration.getLongPressTimeout() >> 16) + 12).intern();
                this.sender.send(res, copyJson);
                return;
            }
            Logger.debugMessage(decode("", 10 - ImageFormat.getBitsPerPixel(0)).intern(),
                    decode("", 52 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
        }
    }

    public final void addListener(EventListener2 eventListener2) {
        this.listeners.add(eventListener2);
    }

    /**
     * When settings are enabled, every trackOnce event passes sampling; otherwise the configured
     * rate is used as a percent.
     */
    private static double getSamplePercent() {
        if (MonitorSettings.getInstance().isEnabled()) {
            return 100.0d;
        }
        return MonitorSettings.getInstance().getRate();
    }

    private static double getFallbackSamplePercent() {
        if (MonitorSettings.getInstance().isEnabled()) {
            return 100.0d;
        }
        return MonitorSettings.getInstance().getFallbackRate();
    }

    // Decrypts an encoded literal pairwise with a 16-round TEA-style cipher and keeps the first "length" chars
    private static String decode(String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // The lock is held for the whole loop because the cursor is a shared static field, and two
        // decodes running at once would otherwise move it under each other.
        synchronized (StringDecoderState.lock) {
            char[] out = new char[chars.length];
            StringDecoderState.index = 0;
            char[] block = new char[2];
            while (StringDecoderState.index < chars.length) {
                block[0] = chars[StringDecoderState.index];
                block[1] = chars[StringDecoderState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey2 ^ (block[0] >>> 5) + teaKey3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey0 ^ (block[1] >>> 5) + teaKey1;
                    sum -= 40503;
                }
                out[StringDecoderState.index] = block[0];
                out[StringDecoderState.index + 1] = block[1];
                // Advances by two, so the input needs an even length; with an odd length, reading
                // the second char of the last pair goes past the end of the array.
                StringDecoderState.index += 2;
            }
            result = new String(out, 0, length);
        }
        return result;
    }
}
