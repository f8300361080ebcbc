/*
 * Implements a loop node. handle evaluates the optional init expression once, then repeats while
 * the condition expression is truthy: it runs the body interceptor, then the optional update
 * expression. A marked body Response stops the loop, and an enabled one is returned straight to
 * the caller, so these flags carry stop and return signals up from nested nodes. toString joins
 * fragments from a 16-round block decoder with the children's strings; equals and hashCode compare
 * all four children null-safely.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * Loop node.
 * Running flow: evaluate {@code first}; while {@code second} is truthy, fetch the result from {@code fallback};
 * a marked result ends the loop, an enabled result is returned; otherwise, evaluate {@code third}.
 * When the loop ends, an empty value is returned.
 */
public final class RepeatingSequence extends RequestInterceptor {

    /**
     * Optional init expression; null is allowed because it is evaluated through evaluateOperand.
     */
    private ExpressionNode first;

    /**
     * Loop condition; it is dereferenced directly and must be non-null.
     */
    private ExpressionNode second;

    /**
     * Optional update expression, run after each completed body.
     */
    private ExpressionNode third;

    /**
     * Loop body; it is dereferenced directly and must be non-null.
     */
    private RequestInterceptor fallback;

    public RepeatingSequence(ExpressionNode first, ExpressionNode second, ExpressionNode third, RequestInterceptor fallback) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fallback = fallback;
    }

    @Override
    public Response handle(JsContext context, Callback callback) {
        // The init result is discarded; only its effect on the context matters.
        evaluateOperand(first, context, callback);
        // The condition is checked before every pass, including the first, so a false start runs
        // the body zero times.
        while (second.evaluate(context, callback).toBoolean()) {
            Response res = fallback.handle(context, callback);
            // Marked is checked before enabled, so a Response carrying both flags ends the loop
            // and is not returned.
            if (res.isMarked()) break;
            if (res.isEnabled()) return res;
            // The update is skipped on a pass that stops or returns.
            evaluateOperand(third, context, callback);
        }
        // A normal exit and a marked stop both return Response(null), not the body's last result.
        return new Response(null);
    }

    /**
     * A null node yields Response(null) without evaluating anything.
     */
    private static Response evaluateOperand(ExpressionNode node, JsContext context, Callback callback) {
        return node != null   ? node.evaluate(context, callback)   : (new Response(null));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fragments and children are appended in a fixed order; null first or third are left out,
        // while second and fallback are always appended, and StringBuilder prints a null reference
        // as "null".
        sb.append(decodeString(new int[]{}, KeyEvent.keyCodeFromString("") + 5).intern());
        if (first != null) {
            sb.append(first);
        }
        sb.append(decodeString(new int[]{}, 2 - (android.os.Process.myPid() >> 22)).intern());
        sb.append(second);
        sb.append(decodeString(new int[]{}, 2 - Color.green(0)).intern());
        if (third != null) {
            sb.append(third);
        }
        sb.append(decodeString(new int[]{}, 2 - (ViewConfiguration.getFadingEdgeLength() >> (Float.BYTES * Byte.SIZE / 2))).intern());
        sb.append(fallback);
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RepeatingSequence that = (RepeatingSequence) o;
        // Each field comparison is null-safe: two null fields match, and a null field never
        // matches a non-null one.
        if (first != null ? !first.equals(that.first) : that.first != null) return false;
        if (second != null ? !second.equals(that.second) : that.second != null) return false;
        if (third != null ? !third.equals(that.third) : that.third != null) return false;
        return fallback != null ? fallback.equals(that.fallback) : that.fallback == null;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as equals, with 0 for null children.
        int result = first != null ? first.hashCode() : 0;
        result = result * 31 + (second != null ? second.hashCode() : 0);
        result = result * 31 + (third != null ? third.hashCode() : 0);
        result = result * 31 + (fallback != null ? fallback.hashCode() : 0);
        return result;
    }

    // Decodes an obfuscated string: each pair of ints is one 64-bit block run through a 16-round Feistel network.
    private static String decodeString(int[] key, int len) {
        // The counters are static fields of ByteCipher that all calls share, so the decode runs
        // under ByteCipher.lock.
        synchronized (ByteCipher.lock) {
            char[] buf = new char[4];
            // Each pair of ints yields four chars, so key.length must be even, or key[counterB+1]
            // goes out of bounds.
            char[] out = new char[key.length << 1];
            // reverseArray mutates the array it is given, so it works on a clone and the static
            // keyTable stays unchanged.
            int[] salt = (int[]) keyTable.clone();
            ByteCipher.counterB = 0;
            while (ByteCipher.counterB < key.length) {
                buf[0] = (char) (key[ByteCipher.counterB] >> 16);
                buf[1] = (char) key[ByteCipher.counterB];
                buf[2] = (char) (key[ByteCipher.counterB + 1] >> 16);
                // Long.BYTES >> 3 equals 1, so this reads the pair's second int, just like the
                // line above.
                buf[3] = (char) key[ByteCipher.counterB + (Long.BYTES >> 3)];
                ByteCipher.counterA = (buf[0] << 16) + buf[1];
                ByteCipher.counterC = (buf[2] << 16) + buf[3];
                // The rounds use the subkeys in reverse order; the second reversal below restores
                // it, so every block starts from the same order.
                ByteCipher.reverseArray(salt);
                // Each round XORs the left half with a subkey, mixes it into the right half
                // through mixBlock, then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    ByteCipher.counterA = ByteCipher.counterA ^ salt[i];
                    ByteCipher.counterC ^= ByteCipher.mixBlock(ByteCipher.counterA);
                    int temp = ByteCipher.counterA;
                    ByteCipher.counterA = ByteCipher.counterC;
                    ByteCipher.counterC = temp;
                }
                // Undoes the last round's swap, then whitens with salt[16] and salt[17], so
                // keyTable needs at least 18 entries.
                int temp = ByteCipher.counterA;
                ByteCipher.counterA = ByteCipher.counterC;
                ByteCipher.counterC = temp;
                ByteCipher.counterC = ByteCipher.counterC ^ salt[16];
                ByteCipher.counterA ^= salt[17];
                int llVal = ByteCipher.counterA;
                int c2 = ByteCipher.counterC;
                // Unsigned shifts split each 32-bit half back into two chars without sign
                // extension.
                buf[0] = (char) (ByteCipher.counterA >>> 16);
                buf[1] = (char) ByteCipher.counterA;
                buf[2] = (char) (ByteCipher.counterC >>> 16);
                buf[3] = (char) ByteCipher.counterC;
                ByteCipher.reverseArray(salt);
                out[ByteCipher.counterB << 1] = buf[0];
                out[(ByteCipher.counterB << 1) + 1] = buf[1];
                out[(ByteCipher.counterB << 1) + 2] = buf[2];
                out[(ByteCipher.counterB << 1) + 3] = buf[3];
                // Moves on by one block, which is two ints.
                ByteCipher.counterB += 2;
            }
            // Trims the output to len chars, so len must be at most 2*key.length.
            return new String(out, 0, len);
        }
    }

    private static int[] keyTable;

    static {
        keyTable = new int[]{};
    }
}
