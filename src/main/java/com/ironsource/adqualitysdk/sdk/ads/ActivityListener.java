/*
 * Turns activity start and resume events into scope dispatches. Each handler builds an event-name
 * suffix with decodeChars. notifyActivity then checks the activity against a package list. If it
 * is allowed, the event is dispatched at once with the first flag true, and again later through an
 * ActivityCallTask run asynchronously. The static counters codeLeft and codeRight are rewritten on
 * every call, and their parity picks which arguments the decoder receives.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Collections;
import java.util.List;

final class ActivityListener implements ActivityEventListener {
    /**
     * Shared counters kept in 0..127 by the modulo updates; each handler reads one and writes the
     * other.
     */
    private static int codeLeft = 1;
    private static int codeRight;
    private static char[] codePos2 = new char[0];
    private static long codeMid = 7233379739347998182L;
    final Scope scope;
    /**
     * List passed to Scope.isActivityAllowed to decide whether an activity's event is dispatched.
     */
    private List webViewPkgs;

    ActivityListener(Scope scope, List list) {
        this.scope = scope;
        this.webViewPkgs = list;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ads.ActivityEventListener
    public final void onActivityStart(Activity activity) {
        // Example: with the initial codeLeft of 1, i is 70 and codeRight becomes 70, so the even
        // branch below is taken.
        int i = codeLeft + 69;
        codeRight = i % 128;
        int offset;
        int length;
        int key;
        if (i % 2 != 0) {
            offset = android.os.Process.myTid() >>> 96;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            length = (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) + 12;
            key = 62574 >> ExpandableListView.getPackedPositionGroup(1L);
        } else {
            offset = android.os.Process.myTid() >> 22;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
            key = 62574 - ExpandableListView.getPackedPositionGroup(0L);
        }
        notifyActivity(decodeChars(offset, length, (char) key).intern(), activity, this.webViewPkgs);
        codeLeft = (codeRight + 11) % 128;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ads.ActivityEventListener
    public final void onActivityResume(Activity activity) {
        int i = codeLeft + 33;
        codeRight = i % 128;
        notifyActivity((i % 2 != 0
                ? decodeChars(30 >>> TextUtils.getCapsMode("", 0, 1), KeyEvent.normalizeMetaState(1) * 19, (char) Color.green(1))
                : decodeChars(TextUtils.getCapsMode("", 0, 0) + 11, 15 - KeyEvent.normalizeMetaState(0), (char) Color.green(0))).intern(), activity, this.webViewPkgs);
        codeLeft = (codeRight + 109) % 128;
    }

    private void notifyActivity(String str, Activity activity, List<String> list) {
        int i = codeRight + 39;
        codeLeft = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        boolean allowed = Scope.isActivityAllowed(activity, list);
        if (i1 != 1) {
            ((ActivityListener) null).superHashCode();
        }
        // A disallowed activity returns without any dispatch but still advances codeLeft.
        if (!allowed) {
            codeLeft = (codeRight + 59) % 128;
            return;
        }
        // The full name is a decoded prefix joined to the caller's suffix, and the same name is
        // used for both the immediate and the deferred dispatch.
        String name = decodeChars(26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 16 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (23958 - (ViewConfiguration.getTapTimeout() >> 16))).intern() + str;
        Scope.dispatch(this.scope, name, true, false, Collections.singletonList(activity));
        // The deferred copy runs through the scope's async path with the first flag false, after
        // the immediate dispatch above.
        this.scope.runAsync(new ActivityCallTask(this, name, activity));
        codeLeft = (codeRight + 59) % 128;
    }

    // Decodes an obfuscated string constant from the XOR table.
    private static String decodeChars(int i, int i2, char c) {
        // The lock is held for the whole loop because the loop index is the shared static
        // SharedState.counter. Each output char is the table entry at offset plus index, XORed
        // with index times codeMid and with the key char.
        String str;
        synchronized (SharedState.lock) {
            char[] cArr = new char[i2];
            SharedState.counter = 0;
            while (SharedState.counter < i2) {
                cArr[SharedState.counter] = (char) (codePos2[SharedState.counter + i] ^ SharedState.counter * codeMid ^ c);
                SharedState.counter++;
            }
            str = new String(cArr);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
