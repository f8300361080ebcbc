/*
 * Turns a named event into a JSON payload and hands it to the listener through a separately
 * scheduled task. run may first trigger an owner handler for one decoded name. It then reads and
 * advances the owner's event index, and adds the name, index and a target value to the object
 * copyJson returns from baseData, overlaying two fields from extraData when present. The owner's
 * buildEvent finishes the event, and delivery is queued through TaskRunner2. The private decoder
 * derives each constant from a key and a four-char table, holding a shared lock while it runs.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

final class EventDispatchTask extends BaseTask2 {
    private static char cipherSeed = '\u65b7';
    private static long cipherMaskLong;
    private static int cipherMaskInt;
    final EventSender2.EventListener listener;
    private JSONObject baseData;
    private String eventName;
    private JSONObject extraData;
    private EventSender2 owner;
    private boolean sendFlag;

    EventDispatchTask(EventSender2 owner, String eventName, JSONObject baseData, JSONObject extraData, boolean sendFlag, EventSender2.EventListener listener) {
        this.owner = owner;
        this.eventName = eventName;
        this.baseData = baseData;
        this.extraData = extraData;
        this.sendFlag = sendFlag;
        this.listener = listener;
    }

    @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask2
    public final void run() throws Exception {
        if (this.eventName.equals(decodeString("", "", "\0\0\0\0", -511165197 - ExpandableListView.getPackedPositionChild(0L), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49469)).intern())) {
            // Runs before the index is read, so the handler sees the owner's state as it was
            // before this event.
            EventSender2.handleNamedEvent(this.owner);
        }
        // The index is read before updateEventIndex, so this event carries the value from before
        // the advance.
        int index = EventSender2.getEventIndex(this.owner);
        EventSender2.updateEventIndex(this.owner);
        JSONObject json = JsonUtils.copyJson(this.baseData);
        // Puts go to the object copyJson returned, not directly to baseData.
        json.put(decodeString("", "", "\0\0\0\0", KeyEvent.normalizeMetaState(0), (char) (59632 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).intern(), this.eventName);
        json.put(decodeString("", "", "\0\0\0\0", -1 - TextUtils.indexOf("", '0', 0, 0), (char) (4790 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern(), index);
        int targetShift = 272318897 - (android.os.Process.myTid() >> 22);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The default target. Its keyShift is the sign of the packed position plus one.
        String target = decodeString("", "", "\0\0\0\0", targetShift, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)).intern();
        boolean hasExtra = this.extraData != null;
        // When extraData is present its target replaces the default even if it is empty; the
        // isEmpty check below then restores a fallback.
        if (hasExtra) {
            target = this.extraData.optString(StringDecoder.decodedText014);
            // optString falls back to null, and org.json's put with a null value removes the key,
            // so absent fields are dropped from json.
            json.put(StringDecoder.decodedText018, this.extraData.optString(StringDecoder.decodedText018, null));
            json.put(StringDecoder.secondaryKey, this.extraData.optString(StringDecoder.secondaryKey, null));
        }
        if (TextUtils.isEmpty(target)) {
            target = decodeString("", "", "\0\0\0\0", ExpandableListView.getPackedPositionChild(0L) + 1, (char) (Color.red(0) + 15299)).intern();
        }
        json.put(StringDecoder.decodedText015, target);
        // Set only when baseData did not already carry this key, so an existing value wins over
        // the target.
        if (!json.has(StringDecoder.decodedText016)) {
            json.put(StringDecoder.decodedText016, target);
        }
        // The last flag is true only when the event name equals a second decoded constant.
        JSONObject event = this.owner.buildEvent(json, this.sendFlag, true, this.eventName.equals(decodeString("", "", "\0\0\0\0", Drawable.resolveOpacity(0, 0) - 2049354475, (char) ExpandableListView.getPackedPositionGroup(0L)).intern()));
        TaskRunner2.execute(new BaseTask2() {
            @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask2
            public final void run() {
                EventDispatchTask.this.listener.onEventGenerated(event);
            }
        });
    }

    // Decodes an obfuscated string constant using a key and a mixing table.
    private static String decodeString(String data, String key, String table, int tableShift, char keyShift) {
        char[] tableArr = table != null ? table.toCharArray() : null;
        char[] keyArr = key != null ? key.toCharArray() : null;
        char[] dataArr = data != null ? data.toCharArray() : null;
        synchronized (SyncState.lock) {
            char[] keyCopy = keyArr.clone();
            char[] tableCopy = tableArr.clone();
            // keyShift is XORed into the first key char and tableShift is added to the third table
            // char before the stream starts.
            keyCopy[0] = (char) (keyShift ^ keyCopy[0]);
            tableCopy[2] += (char) tableShift;
            int total = dataArr.length;
            char[] out = new char[total];
            SyncState.intValue = 0;
            while (SyncState.intValue < total) {
                // Each step multiplies a key char by 32718 and adds a table char, keeps the value
                // mod 65535 as the new key and carries the quotient into the table; e.g. key 2
                // with table 100 gives 65536, so key 1 and carry 1.
                int i0 = (SyncState.intValue + 2) % 4;
                int i1 = (SyncState.intValue + 3) % 4;
                SyncState.charValue = (char) ((keyCopy[SyncState.intValue % 4] * 32718 + tableCopy[i0]) % 65535);
                tableCopy[i1] = (char) ((keyCopy[i1] * 32718 + tableCopy[i0]) / 65535);
                keyCopy[i1] = SyncState.charValue;
                char c = dataArr[SyncState.intValue];
                // Each output char is the data char XORed with the freshly updated key char and
                // the three static masks.
                out[SyncState.intValue] = (char) (keyCopy[i1] ^ c ^ cipherMaskLong ^ cipherMaskInt ^ cipherSeed);
                SyncState.intValue++;
            }
            return new String(out);
        }
    }
}
