/*
 * Turns web view ad events into scope dispatches. Each handle entry point casts its untyped
 * arguments to WebView and View and forwards to one onAd method. Each onAd method decodes an event
 * suffix from the static code table with its own width value and passes it to dispatchCall.
 * dispatchCall adds a shared decoded prefix and sends the JSON, web view, optional data and view
 * as one list. The static counters codeLeft and codeMid are rewritten on each call, and their
 * parity picks some width arguments.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;

import org.json.JSONObject;

final class WebViewJsonHandler extends WebViewEventAdapter {
    // Rotating counters; the parity branches below deliberately throw when taken.
    private static int codeLeft = 1;
    /**
     * Companion counter to codeLeft; both stay in 0..127 through the modulo updates.
     */
    private static int codeMid;
    /**
     * While true, decodeString reads its input from the key bytes; the char and int array branches
     * run only when it is false.
     */
    private static boolean codeInit = true;
    /**
     * Subtracted from every table entry that decodeString looks up.
     */
    private static int RNDnode = 219;
    /**
     * When codeInit is false, picks the char input branch of decodeString over the int array
     * branch.
     */
    private static boolean codeRight = true;
    /**
     * Lookup table shared by every decodeString branch; indices are input values shifted by width.
     */
    private static char[] codeTable = {};
    /**
     * Passed as the first boolean of Scope.dispatch for every event from this handler.
     */
    private boolean notifyWebView;
    private Scope scope;

    WebViewJsonHandler(Scope scope, boolean z) {
        this.scope = scope;
        this.notifyWebView = z;
    }

    @Override
    public final void handleEvent(JSONObject jSONObject, Object obj, Object obj2) {
        // Example: codeMid starts at 0, so i is 121, codeLeft becomes 121 and, since i is odd, i1
        // is 38.
        int i = codeMid + 121;
        codeLeft = i % 128;
        int i1 = i % 2 == 0 ? 70 : 38;
        // Forwards to onAdClicked; each entry point's target has to be read from its call, as
        // here, not from its name.
        onAdClicked(jSONObject, (WebView) obj, (View) obj2);
        if (i1 == 70) {
            ((WebViewJsonHandler) null).superHashCode();
        }
        int i2 = codeMid + 29;
        codeLeft = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 90 / 0;
        }
    }

    @Override
    public final void handleEventWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        int i = codeLeft + 57;
        codeMid = i % 128;
        int i1 = i % 2 != 0 ? 13 : 5;
        // Forwards to onAdFailedWithData and passes the extra data object through.
        onAdFailedWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
        if (i1 != 5) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void handleLoad(JSONObject jSONObject, Object obj, Object obj2) {
        int i = codeLeft + 119;
        codeMid = i % 128;
        int i1 = i % 2 != 0 ? 19 : 12;
        // Forwards to onAdFailed.
        onAdFailed(jSONObject, (WebView) obj, (View) obj2);
        if (i1 != 12) {
            int i2 = 43 / 0;
        }
    }

    @Override
    public final void handleLoadWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        codeLeft = (codeMid + 49) % 128;
        // Forwards to onAdShownWithData with the data object.
        onAdShownWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
        int i2 = codeLeft + 39;
        codeMid = i2 % 128;
        if (i2 % 2 != 0) {
            ((WebViewJsonHandler) null).superHashCode();
        }
    }

    @Override
    public final void handleClick(JSONObject jSONObject, Object obj, Object obj2) {
        codeLeft = (codeMid + 29) % 128;
        // Forwards to onAdLoaded.
        onAdLoaded(jSONObject, (WebView) obj, (View) obj2);
        codeLeft = (codeMid + 119) % 128;
    }

    @Override
    public final void handleClickWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
        codeMid = (codeLeft + 55) % 128;
        // Forwards to onAdLoadedWithData with the data object.
        onAdLoadedWithData(jSONObject, (WebView) obj, obj2, (View) obj3);
        int i2 = codeLeft + 99;
        codeMid = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 36 / 0;
        }
    }

    @Override
    public final void handleShow(JSONObject jSONObject, Object obj, Object obj2) {
        codeMid = (codeLeft + 13) % 128;
        // Forwards to onAdClosed.
        onAdClosed(jSONObject, (WebView) obj, (View) obj2);
        int i2 = codeMid + 53;
        codeLeft = i2 % 128;
        if (i2 % 2 == 0) {
            ((WebViewJsonHandler) null).superHashCode();
        }
    }

    @Override
    public final void handleHide(JSONObject jSONObject, Object obj, Object obj2) {
        codeLeft = (codeMid + 111) % 128;
        // Forwards to onAdShown.
        onAdShown(jSONObject, (WebView) obj, (View) obj2);
        int i2 = codeLeft + 29;
        codeMid = i2 % 128;
        if (i2 % 2 != 0) {
            ((WebViewJsonHandler) null).superHashCode();
        }
    }

    @Override
    public final void onAdClicked(JSONObject jSONObject, WebView webView, View view) {
        codeLeft = (codeMid + 29) % 128;
        // Width is 127 minus the jump tap timeout shifted right by 16, which gives 127 for any
        // timeout below 65536.
        dispatchCall(decodeString(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), jSONObject, webView, null, view);
        codeLeft = (codeMid + 73) % 128;
    }

    @Override
    public final void onAdLoaded(JSONObject jSONObject, WebView webView, View view) {
        codeLeft = (codeMid + 107) % 128;
        dispatchCall(decodeString(null, null, 127 - TextUtils.indexOf("", "", 0, 0), "").intern(), jSONObject, webView, null, view);
        codeLeft = (codeMid + 81) % 128;
    }

    @Override
    public final void onAdFailedWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
        codeMid = (codeLeft + 87) % 128;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed child position (-1, 0 or 1) is added to 128 to form the width.
        dispatchCall(decodeString(null, null, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128, "").intern(), jSONObject, webView, obj, view);
        codeLeft = (codeMid + 59) % 128;
    }

    @Override
    public final void onAdLoadedWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
        codeLeft = (codeMid + 101) % 128;
        // myTid() >> 22 is 0 for any thread id below 4194304, giving a width of 127.
        dispatchCall(decodeString(null, null, 127 - (android.os.Process.myTid() >> 22), "").intern(), jSONObject, webView, obj, view);
        codeMid = (codeLeft + 63) % 128;
    }

    @Override
    public final void onAdClosed(JSONObject jSONObject, WebView webView, View view) {
        int i = codeLeft + 35;
        codeMid = i % 128;
        // Counter parity picks the width: odd i divides 45 by the bits per pixel of format 1, and
        // even i takes 126 minus the bits for format 0.
        dispatchCall(decodeString(null, null, i % 2 != 0 ? 45 / ImageFormat.getBitsPerPixel(1) : 126 - ImageFormat.getBitsPerPixel(0), "").intern(), jSONObject, webView, null, view);
        codeMid = (codeLeft + 79) % 128;
    }

    @Override
    public final void onAdShown(JSONObject jSONObject, WebView webView, View view) {
        codeMid = (codeLeft + 65) % 128;
        // resolveSize(0, 0) gets an unspecified spec and returns 0, so the width is 127.
        dispatchCall(decodeString(null, null, 127 - View.resolveSize(0, 0), "").intern(), jSONObject, webView, null, view);
        int i2 = codeMid + 3;
        codeLeft = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onAdShownWithData(JSONObject jSONObject, WebView webView, Object obj, View view) {
        int i = codeLeft + 83;
        codeMid = i % 128;
        dispatchCall(decodeString(null, null, i % 2 != 0 ? 42 - TextUtils.indexOf("", '_', 0) : 126 - TextUtils.indexOf("", '0', 0), "").intern(), jSONObject, webView, obj, view);
    }

    @Override
    public final void onAdFailed(JSONObject jSONObject, WebView webView, View view) {
        int i = codeMid + 53;
        codeLeft = i % 128;
        // Counter parity picks between a shifted constant and a lastIndexOf result plus 128 as the
        // width.
        dispatchCall(decodeString(null, null, i % 2 == 0 ? 23253 >> TextUtils.lastIndexOf("", '\u0010', 0) : TextUtils.lastIndexOf("", '0', 0) + 128, "").intern(), jSONObject, webView, null, view);
        codeLeft = (codeMid + 119) % 128;
    }

    private void dispatchCall(String str, JSONObject jSONObject, WebView webView, Object obj, View view) {
        // Every event name is a prefix decoded with width 127, since the absolute gravity of 0 is
        // 0, joined to the caller's suffix. The four values go as one fixed-order list, with null
        // in the data slot for events without data.
        Scope.dispatch(this.scope, decodeString(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "").intern() + str, this.notifyWebView, false, Arrays.asList(jSONObject, webView, obj, view));
        codeLeft = (codeMid + 25) % 128;
    }

    // Decodes an obfuscated string constant by reverse lookup in the code table.
    private static String decodeString(String string, int[] array, int width, String key) {
        try {
            // Any exception, including a checked encoding one from getBytes, reaches the catch and
            // is rethrown unchanged through sneakyThrow.
            byte[] bytes = key != null ? key.getBytes("") : null;
            char[] chars = string != null ? string.toCharArray() : null;
            // The lock guards SharedCounters.counterB and counterX, which serve as the loop length
            // and index in every branch.
            synchronized (SharedCounters.lock) {
                char[] table = codeTable;
                int shift = RNDnode;
                // Each branch reads its input from the end backward: output position x takes input
                // element length-1-x, so an input {a, b, c} gives lookups for c, b and a in that
                // order.
                if (codeInit) {
                    char[] cArr = new char[SharedCounters.counterB = bytes.length];
                    SharedCounters.counterX = 0;
                    while (SharedCounters.counterX < SharedCounters.counterB) {
                        // Key bytes are shifted up by width, while the char and int branches below
                        // subtract it.
                        cArr[SharedCounters.counterX] = (char) (table[bytes[SharedCounters.counterB - 1 - SharedCounters.counterX] + width] - shift);
                        SharedCounters.counterX++;
                    }
                    return new String(cArr);
                }
                if (codeRight) {
                    char[] cArr = new char[SharedCounters.counterB = chars.length];
                    SharedCounters.counterX = 0;
                    while (SharedCounters.counterX < SharedCounters.counterB) {
                        cArr[SharedCounters.counterX] = (char) (table[chars[SharedCounters.counterB - 1 - SharedCounters.counterX] - width] - shift);
                        SharedCounters.counterX++;
                    }
                    return new String(cArr);
                }
                char[] cArr = new char[SharedCounters.counterB = array.length];
                SharedCounters.counterX = 0;
                while (SharedCounters.counterX < SharedCounters.counterB) {
                    cArr[SharedCounters.counterX] = (char) (table[array[SharedCounters.counterB - 1 - SharedCounters.counterX] - width] - shift);
                    SharedCounters.counterX++;
                }
                return new String(cArr);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Casting to an unchecked type parameter lets a checked Throwable escape without being
     * declared. The RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
