/*
 * Reports an event to its listener through onEvent, passing a decoded text prefix followed by the
 * event data's id.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

final class ReportTask extends BaseTask2 {

    private EventTask event;

    private EventListener3 listener;

    ReportTask(EventTask event, EventListener3 listener) {
        this.event = event;
        this.listener = listener;
    }

    @Override
    public final void run() throws Exception {

        // A null event still reaches the listener, with -1 appended in place of an id.
        int eventId = event != null ? event.getData().getId() : -1;

        // With typical values the offset is 0, the length 69 and the mask 0, because
        // resolveSize(0, 0) and getAbsoluteGravity(0, 0) return 0 and the double-tap timeout is
        // far below 65536.
        listener.onEvent(event, decode(View.resolveSize(0, 0), 69 - Gravity.getAbsoluteGravity(0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern() + eventId);
    }
    private static long xorKey = -9150224067160353363L;

    private static char[] encodedChars = {};

    // Decodes a slice of the encoded character table.
    private static String decode(int offset, int length, char mask) {
        String intern;
        synchronized (SharedState.lock) {
            char[] chars = new char[length];
            SharedState.counter = 0;
            while (SharedState.counter < length) {
                chars[SharedState.counter] = (char) (encodedChars[SharedState.counter + offset] ^ SharedState.counter * xorKey ^ mask);
                SharedState.counter++;
            }
            intern = new String(chars);
        }
        return intern;
    }
}
