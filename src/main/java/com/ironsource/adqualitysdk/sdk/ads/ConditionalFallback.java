/*
 * Implements an if/else node in a tree of RequestInterceptor nodes. handle evaluates the primary
 * expression against the shared JsContext and Callback, then hands both to the secondary branch
 * when the result is truthy, or to the fallback branch when one exists. The context and callback
 * are passed down unchanged, so any state the branches share lives in them. toString interleaves
 * fixed fragments from decodeString with the children's own strings, and picks some fragments by
 * whether a branch is a CompositeNode. equals and hashCode compare all three children and treat
 * null as an ordinary value.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Objects;

/**
 * Conditional node.
 * Semantics: if {@code primary} resolves to {@code true}, execute {@code secondary}; otherwise, execute
 * {@code fallback}. If no fallback is provided, skip execution and return boolean {@code false}.
 */
public final class ConditionalFallback extends RequestInterceptor {

    /**
     * Condition expression; handle dereferences it without a null check, so it must be non-null.
     */
    private ExpressionNode primary;

    /**
     * Branch run on a truthy condition; it is also dereferenced without a check.
     */
    private RequestInterceptor secondary;

    /**
     * Optional else branch; when it is null, a false condition yields Response(Boolean.FALSE).
     */
    private RequestInterceptor fallback;

    /**
     * Stores the three references as given, with no null checks.
     */
    public ConditionalFallback(ExpressionNode primary, RequestInterceptor secondary, RequestInterceptor fallback) {
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
    }

    @Override
    public Response handle(JsContext context, Callback callback) {
        // The condition is evaluated once, before any branch, so its side effects on the context
        // happen even when no branch runs.
        Response evaluated = primary.evaluate(context, callback);
        if (evaluated.toBoolean()) {
            return secondary.handle(context, callback);
        } else if (fallback != null) {
            return fallback.handle(context, callback);
        }
        // Reached only when the condition is false and fallback is null; the caller gets a
        // Response wrapping Boolean.FALSE, never null.
        return new Response(Boolean.FALSE);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each fragment comes from decodeString, with salt, length and mask computed from platform
        // calls; appends run in a fixed order, so reordering them changes the output.
        sb.append(decodeString(MotionEvent.axisFromString("") + 1, Gravity.getAbsoluteGravity(0, 0) + 4,
                (char) (60818 - Color.green(0))).intern());
        sb.append(primary);
        int offset = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        sb.append(decodeString(offset, 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 46135)).intern());
        // The separator before the secondary branch depends on whether that branch is a
        // CompositeNode.
        if (secondary instanceof CompositeNode) {
            sb.append(decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                    1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    (char) Drawable.resolveOpacity(0, 0)).intern());
        } else {
            sb.append(decodeString(6 - KeyEvent.normalizeMetaState(0), -16777215 - Color.rgb(0, 0, 0),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        }
        sb.append(secondary);
        // With no fallback, the text ends right after the secondary branch.
        if (fallback != null) {
            if (fallback instanceof CompositeNode) {
                sb.append(decodeString(5 - (ViewConfiguration.getTouchSlop() >> 8), View.getDefaultSize(0, 0) + 1,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            } else {
                float maxVolume = AudioTrack.getMaxVolume();
                sb.append(decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
            }
            sb.append(decodeString(7 - Gravity.getAbsoluteGravity(0, 0),
                    4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
            // The fragment just before the fallback's text also depends on whether the fallback is
            // a CompositeNode.
            if (fallback instanceof CompositeNode) {
                sb.append(decodeString(ImageFormat.getBitsPerPixel(0) + 6,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1,
                        (char) (Color.rgb(0, 0, 0) + 16777216)).intern());
            } else {
                sb.append(decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6,
                        1 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (-1 - ImageFormat.getBitsPerPixel(0))).intern());
            }
            sb.append(fallback);
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ConditionalFallback that = (ConditionalFallback) o;
        // Objects.equals makes each comparison null-safe, so two nodes that both have a null
        // fallback compare equal.
        return Objects.equals(primary, that.primary) &&
                Objects.equals(secondary, that.secondary) &&
                Objects.equals(fallback, that.fallback);
    }

    @Override
    public int hashCode() {
        // Combines the child hashes with multiplier 31, and a null child counts as 0, which keeps
        // it consistent with equals.
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (secondary != null ? secondary.hashCode() : 0);
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string from the character table.
    private static String decodeString(int salt, int count, char misc) {
        // The loop index is the static SharedState.counter, so the whole decode holds
        // SharedState.lock; without the lock, concurrent calls would corrupt each other's index.
        synchronized (SharedState.lock) {
            char[] buf = new char[count];
            SharedState.counter = 0;
            while (SharedState.counter < count) {
                // The long product i*keySeed is XORed with the table entry and misc, and the cast
                // keeps the low 16 bits; at i=0 the product is 0, so buf[0] is
                // charTable[salt]^misc. salt+count must not exceed the table length.
                buf[SharedState.counter] =
                        (char) (charTable[SharedState.counter + salt] ^ (SharedState.counter * keySeed) ^ misc);
                SharedState.counter++;
            }
            return new String(buf);
        }
    }

    /**
     * Table that decodeString reads from; it is set only in the static initializer.
     */
    private static char[] charTable;
    /**
     * Multiplier that makes each output position's mask different.
     */
    private static long keySeed;

    static {
        charTable = new char[]{};
        keySeed = 832846676092687222L;
    }
}
