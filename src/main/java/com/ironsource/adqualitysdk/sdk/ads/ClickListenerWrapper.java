/*
 * Wraps a View.OnClickListener so each click goes first to a ClickHandler, together with this
 * wrapper and the view. The click then goes to the wrapped listener if there is one. If the
 * handler throws, the error is reported to ErrorReporter with two decoded strings. The click is
 * still forwarded, so the original listener always sees it.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class ClickListenerWrapper extends ValueHolder<View.OnClickListener> implements View.OnClickListener {

    private static long xorKey = 3724212835946641810L;
    private static int branchState = 1;
    private static int branchSeed;
    /**
     * Receives every click before the wrapped listener; it is set only by the constructor.
     */
    private ClickHandler handler;

    public ClickListenerWrapper(View.OnClickListener listener, ClickHandler handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        int present = 0;
        try {
            handler.handleClick(this, view);
        } catch (Throwable e) {
            ErrorReporter.report(decodeString("",
                    13151 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(),
                    decodeString("",
                    7151 - Color.alpha(0)).intern(), e, false);
        }
        // The wrapped listener is called only when getValue() is non-null. With a null listener,
        // the click ends after the handler runs.
        if ((getValue() == null ? 1 : present) == 0) {
            int step = branchSeed + 41;
            branchState = step % 128;
            int parity = step % 2;
            getValue().onClick(view);
        }
        int step2 = branchState + 125;
        branchSeed = step2 % 128;
        int parity2 = step2 % 2;
    }

    // XORs each char with its index times the shift and the key.
    private static String decodeString(String txt, int shift) {
        char[] chars = txt != null ? txt.toCharArray() : null;
        String decoded;
        synchronized (DecodeState2.lock) {
            // The shift is stored in the shared refCount under the lock. Char i becomes chars[i] ^
            // (i * shift) ^ xorKey, truncated to 16 bits.
            DecodeState2.refCount = shift;
            char[] resultChars = new char[chars.length];
            DecodeState2.lastIndex = 0;
            while (DecodeState2.lastIndex < chars.length) {
                resultChars[DecodeState2.lastIndex] = (char) (int) (chars[DecodeState2.lastIndex] ^ DecodeState2.lastIndex * DecodeState2.refCount ^ xorKey);
                DecodeState2.lastIndex++;
            }
            decoded = new String(resultChars);
        }
        return decoded;
    }

    public interface ClickHandler {
        void handleClick(ClickListenerWrapper wrapper, View view);
    }

}
