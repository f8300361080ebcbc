/*
 * Forms the base of an expression tree whose nodes resolve themselves against a JsContext and a
 * Callback, each carrying an optional KeyedValue scope. evaluate calls the subclass's resolve
 * repeatedly until the result is no longer another node, so a node can hand off evaluation by
 * returning a node. getDepth and getName read the scope, and join renders argument arrays. Fixed
 * text fragments come from decryptString via a character table, and static counters are shared
 * across all nodes.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public abstract class ExpressionNode {

    /**
     * Optional; when it is null, getDepth falls back to -1 and getName to an empty string.
     */
    private KeyedValue scope;

    public ExpressionNode(KeyedValue scope) {

        this.scope = scope;
    }

    /**
     * Iterates instead of recursing, so a long chain of nodes returning nodes does not grow the
     * stack. A null response or any value that is not a node ends the loop and is returned
     * unchanged; nodes that return each other in a cycle would loop forever.
     */
    public final Response evaluate(JsContext jsContext, Callback callback) {
        ExpressionNode expressionNode = this;
        while (true) {
            Response response = expressionNode.resolve(jsContext, callback);

            if (response != null) {
                int step = depthCounter + 35;
                indexCounter = step % 128;
                int remainder = step % 2;
                if (response.getValue() instanceof ExpressionNode) {
                    // The result is itself an expression: keep resolving it.
                    expressionNode = (ExpressionNode) response.getValue();
                    step = indexCounter + 63;
                    depthCounter = step % 128;
                    remainder = step % 2;
                    continue;
                }
            }

            int step = indexCounter + 45;
            depthCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
                return response;
            }
            return response;
        }
    }

    /**
     * Joins elements in order, placing a decoded separator before every element except the first,
     * so three elements get two separators. String elements are wrapped in decoded prefix and
     * suffix text; other elements go through append(Object), and null appends "null". An empty
     * array yields an empty string, and a null array throws.
     */
    static String join(Object[] objArray) {
        StringBuilder builder = new StringBuilder();
        int count = objArray.length;
        int step = depthCounter + 77;
        indexCounter = step % 128;
        int remainder = step % 2;
        boolean first = true;
        for (int i = 0; i < count; i++) {
            step = indexCounter + 103;
            depthCounter = step % 128;
            remainder = step % 2;
            Object element = objArray[i];
            if (!first) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                builder.append(decryptString(null, null,
                        128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), "").intern());
            }
            if (!(element instanceof String)) {
                builder.append(element);
            } else {
                builder.append(decryptString(null, null, Drawable.resolveOpacity(0, 0) + 127, "").intern());
                builder.append(element);
                builder.append(decryptString(null, null,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, "").intern());
            }

            step = indexCounter + 43;
            depthCounter = step % 128;
            remainder = step % 2;
            first = false;
        }

        return builder.toString();
    }

    public abstract Response resolve(JsContext jsContext, Callback callback);

    /**
     * Returns the scope's index, or -1 when there is no scope.
     */
    public final int getDepth() {
        int step = depthCounter + 15;
        indexCounter = step % 128;
        if (step % 2 == 0) {
            KeyedValue current = this.scope;
            ((ExpressionNode) null).superHashCode();
            if (current == null) {
                return -1;
            }
        } else if (this.scope == null) {
            return -1;
        }
        step = indexCounter + 113;
        depthCounter = step % 128;
        int remainder = step % 2;

        return this.scope.getIndex();
    }

    /**
     * Returns a decoded prefix followed by the scope's string form, or an empty string when scope
     * is null.
     */
    public final String getName() {
        int step = depthCounter + 93;
        indexCounter = step % 128;
        int remainder = step % 2;
        if (this.scope != null) {
            String name = decryptString(null, null, 127 - TextUtils.indexOf("", "", 0, 0),
                    "").intern() + this.scope;
            step = indexCounter + 77;
            depthCounter = step % 128;
            if (step % 2 != 0) {
                int quotient = 48 / 0;
                return name;
            }
            return name;
        }
        return "";
    }

    // Decodes an obfuscated string literal by reversed lookup in charTableAlt.
    private static String decryptString(String text, int[] codes, int offset, String raw) {
        try {
            byte[] bytes = raw != null ? raw.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // Loop positions are shared static counters, so the lock keeps concurrent decodes from
            // corrupting each other's position.
            synchronized (SharedCounters.lock) {
                char[] encryptionKeys = charTableAlt;
                int shift = fixedShift;
                if (useReverseB) {
                    char[] decoded = new char[SharedCounters.counterB = bytes.length];
                    SharedCounters.counterA = 0;
                    while (SharedCounters.counterA < SharedCounters.counterB) {
                        decoded[SharedCounters.counterA] = (char) (encryptionKeys[
                                bytes[SharedCounters.counterB - 1 - SharedCounters.counterA] + offset] - shift);
                        SharedCounters.counterA++;
                    }
                    return new String(decoded);
                }
                if (useReverseA) {
                    char[] decoded = new char[SharedCounters.counterB = chars.length];
                    SharedCounters.counterA = 0;
                    while (SharedCounters.counterA < SharedCounters.counterB) {
                        decoded[SharedCounters.counterA] = (char) (encryptionKeys[
                                chars[SharedCounters.counterB - 1 - SharedCounters.counterA] - offset] - shift);
                        SharedCounters.counterA++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[SharedCounters.counterB = codes.length];
                SharedCounters.counterA = 0;
                while (SharedCounters.counterA < SharedCounters.counterB) {
                    decoded[SharedCounters.counterA] = (char) (encryptionKeys[
                            codes[SharedCounters.counterB - 1 - SharedCounters.counterA] - offset] - shift);
                    SharedCounters.counterA++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the return
        // type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static boolean useReverseA = true;
    private static int fixedShift = 84;
    private static int indexCounter = 1;
    private static int depthCounter;
    private static char[] charTableAlt = {};
    private static boolean useReverseB = true;

}
