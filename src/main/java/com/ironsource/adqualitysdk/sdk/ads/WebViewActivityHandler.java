package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewActivityHandler extends WebViewHandler {
    // Rotating counters; the parity branches below deliberately throw when taken.
    private static int codeRight;
    private static int codeLeft = 1;
    private static long RNDinteger;
    private static char RNDprefix = '\u9efb';
    private static int RNDtime;
    private boolean notifyWebView;
    private Scope scope;

    WebViewActivityHandler(Scope scope, boolean z) {
        this.scope = scope;
        this.notifyWebView = z;
    }

    @Override
    public final void onCreate(JSONObject jSONObject, Object obj, Object obj2) {
        int i = codeLeft + 85;
        codeRight = i % 128;
        int i1 = i % 2 != 0 ? 62 : 84;
        handlePause(jSONObject, (WebView) obj, (Activity) obj2);
        if (i1 != 84) {
            ((WebViewActivityHandler) null).superHashCode();
        }
        codeRight = (codeLeft + 59) % 128;
    }

    @Override
    public final void onCreateWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = codeRight + 117;
        codeLeft = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        handleStopWithData(jSONObject, (WebView) obj, obj2, (Activity) obj3);
        if (i1 != 1) {
            int i2 = 53 / 0;
        }
        int i3 = codeRight + 77;
        codeLeft = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 62 / 0;
        }
    }

    @Override
    public final void onResume(JSONObject jSONObject, Object obj, Object obj2) {
        codeLeft = (codeRight + 97) % 128;
        handleCreate(jSONObject, (WebView) obj, (Activity) obj2);
        int i2 = codeRight + 85;
        codeLeft = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 68 / 0;
        }
    }

    @Override
    public final void onResumeWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = codeRight + 107;
        codeLeft = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        handleDestroyWithData(jSONObject, (WebView) obj, obj2, (Activity) obj3);
        if (i1 == 1) {
            int i2 = 91 / 0;
        }
        codeLeft = (codeRight + 123) % 128;
    }

    @Override
    public final void onPause(JSONObject jSONObject, Object obj, Object obj2) {
        codeLeft = (codeRight + 5) % 128;
        handleStop(jSONObject, (WebView) obj, (Activity) obj2);
        codeLeft = (codeRight + 11) % 128;
    }

    @Override
    public final void onPauseWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        codeLeft = (codeRight + 97) % 128;
        handlePauseWithData(jSONObject, (WebView) obj, obj2, (Activity) obj3);
        codeRight = (codeLeft + 85) % 128;
    }

    @Override
    public final void onDestroy(JSONObject jSONObject, Object obj, Object obj2) {
        codeLeft = (codeRight + 121) % 128;
        handleDestroy(jSONObject, (WebView) obj, (Activity) obj2);
        codeRight = (codeLeft + 19) % 128;
    }

    @Override
    public final void onStop(JSONObject jSONObject, Object obj, Object obj2) {
        codeRight = (codeLeft + 21) % 128;
        handleResume(jSONObject, (WebView) obj, (Activity) obj2);
        codeRight = (codeLeft + 51) % 128;
    }

    @Override
    public final void handleStop(JSONObject jSONObject, WebView webView, Activity activity) {
        int i = codeRight + 47;
        codeLeft = i % 128;
        dispatchCall(decodeString("", "", "\u0000\u0000\u0000\u0000", i % 2 == 0 ? 29728018 << TextUtils.lastIndexOf("", '|', 1, 1) : TextUtils.lastIndexOf("", '0', 0, 0) + 29728018, (char) ExpandableListView.getPackedPositionGroup(0L)).intern(), jSONObject, webView, null, activity);
        int i1 = codeRight + 67;
        codeLeft = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 18 / 0;
        }
    }

    @Override
    public final void handlePause(JSONObject jSONObject, WebView webView, Activity activity) {
        int i;
        int i2;
        int i3 = codeRight + 125;
        codeLeft = i3 % 128;
        if (i3 % 2 == 0) {
            i = ViewConfiguration.getKeyRepeatTimeout() / 91;
            i2 = 18425 >>> ViewConfiguration.getFadingEdgeLength() + 105;
        } else {
            i = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            i2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23382;
        }
        dispatchCall(decodeString("", "", "\u0000\u0000\u0000\u0000", i, (char) i2).intern(), jSONObject, webView, null, activity);
    }

    @Override
    public final void handleStopWithData(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        int scrollBarFadeDuration;
        int deadChar;
        int i = codeLeft + 67;
        codeRight = i % 128;
        if (i % 2 != 0) {
            scrollBarFadeDuration = (-1536838845) - ViewConfiguration.getScrollBarFadeDuration() % 117;
            deadChar = KeyEvent.getDeadChar(0, 1);
        } else {
            scrollBarFadeDuration = (-1536838845) - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            deadChar = KeyEvent.getDeadChar(0, 0);
        }
        dispatchCall(decodeString("", "", "\u0000\u0000\u0000\u0000", scrollBarFadeDuration, (char) deadChar).intern(), jSONObject, webView, obj, activity);
        codeRight = (codeLeft + 85) % 128;
    }

    @Override
    public final void handlePauseWithData(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        codeLeft = (codeRight + 105) % 128;
        dispatchCall(decodeString("", "", "\u0000\u0000\u0000\u0000", KeyEvent.keyCodeFromString("") - 1744863239, (char) (40731 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern(), jSONObject, webView, obj, activity);
        codeLeft = (codeRight + 101) % 128;
    }

    @Override
    public final void handleDestroy(JSONObject jSONObject, WebView webView, Activity activity) {
        codeRight = (codeLeft + 89) % 128;
        dispatchCall(decodeString("", "", "\u0000\u0000\u0000\u0000", View.getDefaultSize(0, 0), (char) TextUtils.getOffsetBefore("", 0)).intern(), jSONObject, webView, null, activity);
        int i2 = codeRight + 121;
        codeLeft = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void handleResume(JSONObject jSONObject, WebView webView, Activity activity) {
        codeRight = (codeLeft + 31) % 128;
        dispatchCall(decodeString("", "", "\u0000\u0000\u0000\u0000", View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), jSONObject, webView, null, activity);
        codeLeft = (codeRight + 49) % 128;
    }

    @Override
    public final void handleDestroyWithData(JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        int packedPositionGroup;
        int c;
        int i = codeLeft + 91;
        codeRight = i % 128;
        if (i % 2 == 0) {
            packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            c = 0;
        } else {
            packedPositionGroup = ExpandableListView.getPackedPositionGroup(1L);
            c = 1;
        }
        float complexToFloat = TypedValue.complexToFloat(c);
        dispatchCall(decodeString("", "", "\u0000\u0000\u0000\u0000", packedPositionGroup, (char) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern(), jSONObject, webView, obj, activity);
    }

    @Override
    public final void handleCreate(JSONObject jSONObject, WebView webView, Activity activity) {
        codeRight = (codeLeft + 123) % 128;
        dispatchCall(decodeString("", "", "\u0000\u0000\u0000\u0000", -2077733863 - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8)).intern(), jSONObject, webView, null, activity);
        codeRight = (codeLeft + 1) % 128;
    }

    private void dispatchCall(String str, JSONObject jSONObject, WebView webView, Object obj, Activity activity) {
        Scope.dispatch(this.scope, decodeString("", "", "\u0000\u0000\u0000\u0000", (ViewConfiguration.getTapTimeout() >> 16) - 633495972, (char) (KeyEvent.getDeadChar(0, 0) + 60452)).intern() + str, this.notifyWebView, false, Arrays.asList(jSONObject, webView, obj, activity));
        int i = codeRight + 105;
        codeLeft = i % 128;
        if (i % 2 == 0) {
            ((WebViewActivityHandler) null).superHashCode();
        }
    }

    // Decodes an obfuscated string constant with a rolling multiply-and-XOR keystream.
    private static String decodeString(String string, String string2, String string3, int width, char key) {
        char[] charArray = string3 != null ? string3.toCharArray() : null;
        char[] charArray2 = string2 != null ? string2.toCharArray() : null;
        char[] charArray3 = string != null ? string.toCharArray() : null;
        synchronized (SyncState.lock) {
            char[] cArr = (char[]) charArray2.clone();
            char[] cArr2 = (char[]) charArray.clone();
            cArr[0] = (char) (cArr[0] ^ key);
            cArr2[2] = (char) (cArr2[2] + width);
            int length = charArray3.length;
            char[] cArr3 = new char[length];
            SyncState.intValue = 0;
            while (SyncState.intValue < length) {
                int i = (SyncState.intValue + 2) % 4;
                int i2 = (SyncState.intValue + 3) % 4;
                SyncState.charValue = (char) (((cArr[SyncState.intValue % 4] * 32718) + cArr2[i]) % 65535);
                cArr2[i2] = (char) (((cArr[i2] * 32718) + cArr2[i]) / 65535);
                cArr[i2] = SyncState.charValue;
                cArr3[SyncState.intValue] = (char) ((cArr3[SyncState.intValue] ^ charArray3[SyncState.intValue]) ^ cArr[i2]);
                cArr3[SyncState.intValue] = (char) (cArr3[SyncState.intValue] ^ RNDinteger);
                cArr3[SyncState.intValue] = (char) (cArr3[SyncState.intValue] ^ RNDtime);
                cArr3[SyncState.intValue] = (char) (cArr3[SyncState.intValue] ^ RNDprefix);
                SyncState.intValue++;
            }
            return new String(cArr3);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
