/*
 * One tick of the frame loop: while the ticker is running it notifies each listener, then
 * schedules itself again, by Choreographer frame callback on API 16 and up or by a 50 ms handler
 * delay below that.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.os.Build;
import android.view.Choreographer;

import java.util.HashSet;

final class FrameRunnable extends BaseTask {
    private FrameTicker ticker;

    FrameRunnable(FrameTicker ticker) { this.ticker = ticker; }

    @Override // com.ironsource.adqualitysdk.sdk.ads.BaseTask
    public final void execute() {
        // Once running is false the loop ends here and the cached frame callback is cleared.
        if (ticker.running) {
            // Iterates over a copy, so a change to the listener set during a callback cannot break
            // the loop.
            for (Event event : new HashSet<>(ticker.listeners)) {
                event.onFrame();
            }
            if (Build.VERSION.SDK_INT >= 16) {
                if (ticker.frameCallback == null)
                    ticker.frameCallback = new Choreographer.FrameCallback() {
                        public final void doFrame(long frameTimeNanos) {
                            FrameRunnable.this.run();
                        }
                    };
                Choreographer.getInstance().postFrameCallback(ticker.frameCallback);
            } else {
                ticker.handler.postDelayed(this, 50L);
            }
        } else
            ticker.frameCallback = null;
    }
}
