package com.ironsource.adqualitysdk.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoCollector {
    private Context context;
    private SessionConfig dataProvider;

    public DeviceInfoCollector(Context context, SessionConfig provider) {
        this.context = context;
        dataProvider = provider;
        new PackageInstallInfo(context);
    }

    public JSONObject collectInfo(JSONObject lastStartSession, boolean isSessionStart, boolean cacheSession, boolean privacyMode) throws JSONException {
        if (lastStartSession == null) {
            int i = rotorIndex + 9;
            cursor = i % 128;
            int i2 = i % 2;
            lastStartSession = new JSONObject();
        }
        JSONObject payload = JsonUtils.copyJson(lastStartSession);
        long packedChildPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        payload.put(decodeString("", 239 - (packedChildPosition < 0 ? -1 : packedChildPosition == 0 ? 0 : 1), false, 3 - (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6).intern(), dataProvider.getToken());
        if ((cacheSession ? '7' : ':') != ':') {
            int keyOffset = TextUtils.getCapsMode("", 0, 0) + 244;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            payload.put(decodeString("", keyOffset, false, (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1) + 1, 2 - TextUtils.lastIndexOf("", '0')).intern(), dataProvider.getKey());
            payload.put(decodeIntArray(new int[0], (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2).intern(), dataProvider.isEnabled());
            payload.put(decodeIntArray(new int[0], KeyEvent.keyCodeFromString("") + 2).intern(), ((double) Calendar.getInstance().getTimeZone().getRawOffset()) / 3600000.0d);
            payload.put(decodeIntArray(new int[0], TextUtils.lastIndexOf("", '0', 0, 0) + 6).intern(), decodeIntArray(new int[0], TextUtils.getOffsetAfter("", 0) + 5).intern());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            payload.put(decodeIntArray(new int[]{939395185, 410801927}, (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1)).intern(), ConnectionInfo2.getConnectionInfo());
            payload.put(decodeIntArray(new int[0], Color.rgb(0, 0, 0) + 16777221).intern(), PrefsStringReader.getStoredValue(context));
            float length = PointF.length(0.0f, 0.0f);
            payload.put(decodeString("", (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 242, false, ExpandableListView.getPackedPositionGroup(0) + 1, (ViewConfiguration.getTapTimeout() >> 16) + 5).intern(), Build.MODEL);
            payload.put(decodeIntArray(new int[0], 12 - Color.green(0)).intern(), Build.MANUFACTURER);
            payload.put(decodeIntArray(new int[0], TextUtils.indexOf("", "", 0) + 8).intern(), decodeIntArray(new int[0], TextUtils.getCapsMode("", 0, 0) + '\u0007').intern());
            int systemInfoOffset = View.getDefaultSize(0, 0) + 251;
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            payload.put(decodeString("", systemInfoOffset, true, elapsedRealtime1 < 0 ? -1 : elapsedRealtime1 == 0 ? 0 : 1, 3 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), SystemInfo.getSystemInfo());
            payload.put(decodeIntArray(new int[0], 2 - TextUtils.getOffsetBefore("", 0)).intern(), SystemInfo.getContextSystemInfo(context));
            ConnectionInfo2.addConnectionInfo(context, payload);
            SystemInfo.addSystemInfo(context, payload);
            SystemInfo.addDeviceInfo(context, payload, privacyMode);
            SystemInfo.addDisplayInfo(payload);
            SystemInfo.addLocaleInfo(payload);
            payload.put(decodeIntArray(new int[0], 4 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), isSessionStart);
            SystemInfo.addBatteryInfo(context, payload);
            SystemInfo.addNetworkInfo(context, payload);
            SystemInfo.addStorageInfo(payload);
            int i2 = cursor + 125;
            rotorIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        return payload;
    }

    public final SessionConfig getDataProvider() {
        int i = cursor + 25;
        rotorIndex = i % 128;
        SessionConfig provider;
        if ((i % 2 == 0 ? 'Z' : 10) != 'Z') {
            provider = dataProvider;
        } else {
            provider = dataProvider;
            ((DeviceInfoCollector) null).superHashCode();
        }
        return provider;
    }

    private static int cipherOffset;
    private static int cursor;
    private static int[] keyTable;
    private static int rotorIndex;

    static {
        rotorIndex = 1;
        cipherOffset = 137;
        keyTable = new int[0];
    }

    private static String decodeString(String input, int stepSize, boolean transpose, int keyLength, int outputSize) {
        char[] sourceChars;
        if (input != null) {
            sourceChars = input.toCharArray();
        } else {
            sourceChars = null;
        }
        synchronized (DecodeState.lock) {
            char[] outChars = new char[outputSize];
            DecodeState.counter = 0;
            while (true) {
                if (!(DecodeState.counter < outputSize)) {
                    break;
                }
                DecodeState.current = sourceChars[DecodeState.counter];
                outChars[DecodeState.counter] = (char) (DecodeState.current + stepSize);
                outChars[DecodeState.counter] = (char) (outChars[DecodeState.counter] - cipherOffset);
                DecodeState.counter++;
            }
            if (keyLength > 0) {
                DecodeState.shift = keyLength;
                char[] newChars = new char[outputSize];
                System.arraycopy(outChars, 0, newChars, 0, outputSize);
                System.arraycopy(newChars, 0, outChars, outputSize - DecodeState.shift, DecodeState.shift);
                System.arraycopy(newChars, DecodeState.shift, outChars, 0, outputSize - DecodeState.shift);
            }
            if (transpose) {
                char[] tempChars = new char[outputSize];
                DecodeState.counter = 0;
                while (true) {
                    if (!(DecodeState.counter < outputSize)) {
                        break;
                    }
                    tempChars[DecodeState.counter] = outChars[(outputSize - DecodeState.counter) - 1];
                    DecodeState.counter++;
                }
                outChars = tempChars;
            }
            return new String(outChars);
        }
    }

    private static String decodeIntArray(int[] inputArray, int expectedLength) {
        synchronized (ByteCipher.lock) {
            char[] bufferOut = new char[4];
            char[] bufferIn = new char[inputArray.length << 1];
            int[] subkeysLocal = keyTable.clone();
            ByteCipher.counterB = 0;
            while (true) {
                if (!(ByteCipher.counterB < inputArray.length)) {
                    break;
                }
                bufferOut[0] = (char) (inputArray[ByteCipher.counterB] >> 16);
                bufferOut[1] = (char) inputArray[ByteCipher.counterB];
                bufferOut[2] = (char) (inputArray[ByteCipher.counterB + 1] >> 16);
                bufferOut[3] = (char) inputArray[ByteCipher.counterB + 1];
                ByteCipher.counterA = (bufferOut[0] << 16) + bufferOut[1];
                ByteCipher.counterC = (bufferOut[2] << 16) + bufferOut[3];
                ByteCipher.reverseArray(subkeysLocal);
                for (int j = 0; j < 16; j++) {
                    ByteCipher.counterA ^= subkeysLocal[j];
                    ByteCipher.counterC = ByteCipher.mixBlock(ByteCipher.counterA) ^ ByteCipher.counterC;
                    int tmp = ByteCipher.counterA;
                    ByteCipher.counterA = ByteCipher.counterC;
                    ByteCipher.counterC = tmp;
                }
                int tmp = ByteCipher.counterA;
                ByteCipher.counterA = ByteCipher.counterC;
                ByteCipher.counterC = tmp;
                ByteCipher.counterA ^= subkeysLocal[17];
                ByteCipher.counterC ^= subkeysLocal[16];
                bufferOut[0] = (char) (ByteCipher.counterA >>> 16);
                bufferOut[1] = (char) ByteCipher.counterA;
                bufferOut[2] = (char) (ByteCipher.counterC >>> 16);
                bufferOut[3] = (char) ByteCipher.counterC;
                ByteCipher.reverseArray(subkeysLocal);
                bufferIn[ByteCipher.counterB << 1] = bufferOut[0];
                bufferIn[(ByteCipher.counterB << 1) + 1] = bufferOut[1];
                bufferIn[(ByteCipher.counterB << 1) + 2] = bufferOut[2];
                bufferIn[(ByteCipher.counterB << 1) + 3] = bufferOut[3];
                ByteCipher.counterB += 2;
            }
            return new String(bufferIn, 0, expectedLength);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
