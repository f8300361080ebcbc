package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigRequest {
    private static long serialId = 8593675148936570458L;
    private static short[] shortTable;
    private static byte[] byteTable = {};
    private static char pairWidth = '\u0001';
    private static char[] pairTable = {'*'};
    private String name = "";
    private String prefix = "";
    private int timeoutMs = 0;
    MainExecutor dispatcher;

    public ConfigRequest(String name, String prefix, MainExecutor dispatcher) {
        this.prefix = prefix;
        this.timeoutMs = 10000;
        this.name = name;
        this.dispatcher = dispatcher;
    }

    public static JsonPayload fromJson(JSONObject json) {
        JsonPayload result = new JsonPayload(json);
        return result;
    }

    public final void submit(final JsonPayload payload) {
        MainExecutor.getHandler().post(new BaseTask() {
            @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
            public final void execute() {
                dispatcher.dispatch(encodeParams(payload));
            }
        });
    }

    public final void sendWithCallback(final JsonPayload payload, final Runnable callback) {
        MainExecutor.getHandler().post(new BaseTask() {
            @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
            public final void execute() {
                int count = dispatcher.getCount(withPrefix(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) - 482167484,
                        -104 - View.combineMeasuredStates(0, 0), 1599805019 - Color.argb(0, 0, 0, 0),
                        (byte) (ExpandableListView.getPackedPositionChild(0L) - 55),
                        (short) (ImageFormat.getBitsPerPixel(0) - 61)).intern()));
                if (count <= timeoutMs) {
                    String body = encodeParams(payload);
                    if (TextUtils.isEmpty(body)) {
                        Logger.errorTagged(buildKey(),
                                decode(-482167483 - (KeyEvent.getMaxKeyCode() >> 16),
                                -105 - TextUtils.lastIndexOf("", '0', 0, 0),
                                1599805044 - (android.os.Process.myPid() >> 22),
                                (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 72),
                                (short) (29 - TextUtils.indexOf("", '0', 0))).intern(),
                                decode(-482167471 - View.MeasureSpec.getMode(0), AndroidCharacter.getMirror('0') - 152,
                                View.MeasureSpec.getSize(0) + 1599805061,
                                (byte) (10 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (short) (41 - TextUtils.indexOf("", '0', 0, 0))).intern(), true);
                        return;
                    }
                    String json;
                    try {
                        json = payload.toJson().toString();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    Logger.printDebug(buildKey(),
                            decode((ViewConfiguration.getKeyRepeatDelay() >> 16) - 482167483,
                            -105 - android.os.Process.getGidForName(""), View.resolveSizeAndState(0, 0, 0) + 1599805044,
                            (byte) (-73 - ImageFormat.getBitsPerPixel(0)),
                            (short) (78 - AndroidCharacter.getMirror('0'))).intern(),
                            decode(TextUtils.indexOf("", '0', 0) - 482167425,
                            -104 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1599805044,
                            (byte) (Drawable.resolveOpacity(0, 0) + 42),
                            (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 112)).intern(), json, true);
                    dispatcher.record(body, json);
                }
                if (callback != null) {
                    TaskRunner2.post(callback);
                }
            }
        });
    }

    public final void loadList(final int maxCount, final ListCallback callback) {
        MainExecutor.getHandler().post(new ListLoadTask(this, maxCount, callback));
    }

    public final void requestCount(final ResultCallback callback) {
        MainExecutor.getHandler().post(new BaseTask() {
            @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
            public final void execute() {
                final int count = dispatcher.getCount(withPrefix(decodePairs("",
                        (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 98), 1 - View.resolveSize(0, 0)).intern()));
                TaskRunner2.post(new BaseTask() {
                    @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
                    public final void execute() {
                        callback.onResult(count);
                    }
                });
            }
        });
    }

    private String encodeParams(JsonPayload payload) {
        return withPrefix(payload.getParams());
    }

    final String withPrefix(String value) {
        String encoded = prefix + value;
        return encoded;
    }

    final String buildKey() {
        String base = new StringBuilder()
                .append(xorString("", Drawable.resolveOpacity(0, 0) + 20611).intern())
                .append(name)
                .append(xorString("", KeyEvent.getDeadChar(0, 0) + 7477).intern()).toString();
        return base;
    }

    // XORs each character with its position times the multiplier and the fixed key.
    private static String xorString(String value, int multiplier) {
        char[] characters = (char[]) (value != null ? value.toCharArray() : value);
        synchronized (DecodeState2.lock) {
            DecodeState2.refCount = multiplier;
            char[] result = new char[characters.length];
            DecodeState2.lastIndex = 0;
            while (DecodeState2.lastIndex < characters.length) {
                result[DecodeState2.lastIndex] = (char) (characters[DecodeState2.lastIndex] ^ (DecodeState2.lastIndex * DecodeState2.refCount) ^ serialId);
                DecodeState2.lastIndex++;
            }
            return new String(result);
        }
    }

    // Rebuilds a string from the encoded table, each character relative to the previous one.
    private static String decode(int index, int value, int offset, byte mask, short delta) {
        String sb;
        synchronized (ValueHolder2.lock) {
            StringBuilder result = new StringBuilder();
            int count = value + 103;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteTable != null) {
                    count = (byte) (byteTable[482167484 + index] + 103);
                } else {
                    count = (short) (shortTable[482167484 + index] + 103);
                }
            }
            if (count > 0) {
                ValueHolder2.intCounter = index + count - 2 + 482167484 + (fromTable ? 1 : 0);
                ValueHolder2.byteValue = mask;
                ValueHolder2.charKeyA = (char) (offset + -1599804977);
                result.append(ValueHolder2.charKeyA);
                ValueHolder2.charKeyB = ValueHolder2.charKeyA;
                ValueHolder2.index = 1;
                while (ValueHolder2.index < count) {
                    if (byteTable != null) {
                        byte b = byteTable[ValueHolder2.intCounter--];
                        ValueHolder2.charKeyA = (char) (ValueHolder2.charKeyB + ((byte) (b + delta) ^ ValueHolder2.byteValue));
                    } else {
                        short s = shortTable[ValueHolder2.intCounter--];
                        ValueHolder2.charKeyA = (char) (ValueHolder2.charKeyB + ((short) (s + delta) ^ ValueHolder2.byteValue));
                    }
                    result.append(ValueHolder2.charKeyA);
                    ValueHolder2.charKeyB = ValueHolder2.charKeyA;
                    ValueHolder2.index++;
                }
            }
            sb = result.toString();
        }
        return sb;
    }

    // Decodes character pairs through the square character table.
    private static String decodePairs(String value, byte shift, int length) {
        char[] characters = (char[]) (value != null ? value.toCharArray() : value);
        String decoded;
        synchronized (PairDecodeState.lock) {
            char[] table = pairTable;
            char width = pairWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (characters[length] - shift);
            }
            if (length > 1) {
                PairDecodeState.position = 0;
                while (PairDecodeState.position < length) {
                    PairDecodeState.first = characters[PairDecodeState.position];
                    PairDecodeState.second = characters[PairDecodeState.position + 1];
                    if (PairDecodeState.first == PairDecodeState.second) {
                        result[PairDecodeState.position] = (char) (PairDecodeState.first - shift);
                        result[PairDecodeState.position + 1] = (char) (PairDecodeState.second - shift);
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first / width;
                        PairDecodeState.firstColumn = PairDecodeState.first % width;
                        PairDecodeState.secondRow = PairDecodeState.second / width;
                        PairDecodeState.secondColumn = PairDecodeState.second % width;
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + width - 1) % width;
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + width - 1) % width;
                            int firstIndex = PairDecodeState.firstRow * width + PairDecodeState.firstColumn;
                            int secondIndex = PairDecodeState.secondRow * width + PairDecodeState.secondColumn;
                            result[PairDecodeState.position] = table[firstIndex];
                            result[PairDecodeState.position + 1] = table[secondIndex];
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstColumn = (PairDecodeState.firstColumn + width - 1) % width;
                            PairDecodeState.secondColumn = (PairDecodeState.secondColumn + width - 1) % width;
                            int firstIndex = PairDecodeState.firstRow * width + PairDecodeState.firstColumn;
                            int secondIndex = PairDecodeState.secondRow * width + PairDecodeState.secondColumn;
                            result[PairDecodeState.position] = table[firstIndex];
                            result[PairDecodeState.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecodeState.firstRow * width + PairDecodeState.secondColumn;
                            int secondIndex = PairDecodeState.secondRow * width + PairDecodeState.firstColumn;
                            result[PairDecodeState.position] = table[firstIndex];
                            result[PairDecodeState.position + 1] = table[secondIndex];
                        }
                    }
                    PairDecodeState.position += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    public interface ResultCallback {
        void onResult(int rows);
    }

    public interface ListCallback {
        void onLoaded(List<JsonPayload> payloads);
    }
}
