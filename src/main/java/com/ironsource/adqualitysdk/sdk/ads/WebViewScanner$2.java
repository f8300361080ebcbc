package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

final class WebViewScanner$2 implements View.OnLayoutChangeListener {
    private static char cipherStep = '\u0005';
    private static int cipherCounter = 1;
    private static int cipherIndex;
    private static char[] cipherTable = {};
    private WebViewScanner scanner;

    WebViewScanner$2(WebViewScanner webViewScanner) {
        this.scanner = webViewScanner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        int flow = cipherIndex + 45;
        cipherCounter = flow % 128;
        try {
            if (flow % 2 == 0) {
                this.scanner.trackView(view);
                ((WebViewScanner$2) null).superHashCode();
            } else {
                this.scanner.trackView(view);
            }
        } catch (Throwable e) {
            byte shift = (byte) (26 - TextUtils.indexOf("", "", 0));
            float minVolume = AudioTrack.getMinVolume();
            String tag = decryptBlock(shift, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14,
                    "").intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            float length = PointF.length(0.0F, 0.0F);
            ErrorReporter.report(tag,
                    decryptBlock((byte) (115 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                            23 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            "").intern(), e, false);
        }
    }

    // Decodes an obfuscated string constant using a character grid.
    private static String decryptBlock(byte shift, int offset, String key) {
        char[] source = (char[]) (key != null ? key.toCharArray() : key);
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char step = cipherStep;
            char[] out = new char[offset];
            if (offset % 2 != 0) {
                offset--;
                out[offset] = (char) (source[offset] - shift);
            }
            if (offset > 1) {
                CipherState.index = 0;
                while (CipherState.index < offset) {
                    CipherState.left = source[CipherState.index];
                    CipherState.right = source[CipherState.index + 1];
                    if (CipherState.left == CipherState.right) {
                        out[CipherState.index] = (char) (CipherState.left - shift);
                        out[CipherState.index + 1] = (char) (CipherState.right - shift);
                    } else {
                        CipherState.rowLeft = CipherState.left / step;
                        CipherState.colLeft = CipherState.left % step;
                        CipherState.rowRight = CipherState.right / step;
                        CipherState.colRight = CipherState.right % step;
                        int left;
                        int right;
                        if (CipherState.colLeft == CipherState.colRight) {
                            CipherState.rowLeft = (CipherState.rowLeft + step - 1) % step;
                            CipherState.rowRight = (CipherState.rowRight + step - 1) % step;
                            left = (CipherState.rowLeft * step) + CipherState.colLeft;
                            right = (CipherState.rowRight * step) + CipherState.colRight;
                            out[CipherState.index] = table[left];
                            out[CipherState.index + 1] = table[right];
                        } else if (CipherState.rowLeft == CipherState.rowRight) {
                            CipherState.colLeft = (CipherState.colLeft + step - 1) % step;
                            CipherState.colRight = (CipherState.colRight + step - 1) % step;
                            left = (CipherState.rowLeft * step) + CipherState.colLeft;
                            right = (CipherState.rowRight * step) + CipherState.colRight;
                            out[CipherState.index] = table[left];
                            out[CipherState.index + 1] = table[right];
                        } else {
                            left = (CipherState.rowLeft * step) + CipherState.colRight;
                            right = (CipherState.rowRight * step) + CipherState.colLeft;
                            out[CipherState.index] = table[left];
                            out[CipherState.index + 1] = table[right];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
