/*
 * Exposes task and callable helpers to scripts. Each public method reads typed values from the
 * script's argument list with argOf and argsFrom. It then either builds a DeferredCall or
 * ListInvoker around a policy loaded by name, or hands the BaseTask2 at index 0 to Scope to
 * schedule, cancel, set up, tear down or finish it. Methods with no useful value return null. The
 * two builders catch any failure, log it under the scope's tag with a message from decodeString,
 * and return null.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

public final class FunctionBridge
        extends ScriptObject {
    /**
     * Argument 0 names the policy to load. The list from argsFrom(args, 1) becomes the task's own
     * argument list, which DeferredCall prefixes with the task while it runs.
     */
    public final BaseTask2 newTask(Scope scope, List<Object> args, Environment environment) {

        try {
            ConfigPolicy policy = loadPolicy(scope, argOf(args, 0, String.class));
            List<Object> taskArgs = argsFrom(args, 1);
            return new DeferredCall(taskArgs, policy, environment, scope);
        } catch (Exception e) {
            // The message arguments here are computed from platform values at runtime and passed
            // to decodeString. The exception is logged, not rethrown.
            float minVolume = AudioTrack.getMinVolume();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float maxVolume = AudioTrack.getMaxVolume();
            Log2.error(scope.getTag(), decodeString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1212131298, -16777322 - Color.rgb(0, 0, 0), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 429439830, (byte) (ViewConfiguration.getWindowTouchSlop() >> 8), (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46)).intern(), e);
        }
        // Reached only when the try block threw.
        return null;
    }

    /**
     * Uses the static Scope.scheduleTask with the delay from getTimeout. invokeSchedule instead
     * asks one scope instance to setupTaskDelayed.
     */
    public final Object dispatchSchedule(List<Object> args) {
        Scope.scheduleTask(getTask(args), getTimeout(args));
        return null;
    }

    /**
     * Wraps the named policy so scripts can call it later as a JsFunction. On failure it logs like
     * newTask and returns null.
     */
    public final Object newListener(Scope scope, List<Object> args, Environment environment) {
        try {
            return new ListInvoker(loadPolicy(scope, argOf(args, 0, String.class)), environment, scope);
        } catch (Exception e) {
            float length = PointF.length(0.0F, 0.0F);
            Log2.error(scope.getTag(), decodeString(-1212131268 - (KeyEvent.getMaxKeyCode() >> 16), Color.green(0) - 106, (ViewConfiguration.getScrollBarSize() >> 8) - 429439829, (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (short) (KeyEvent.keyCodeFromString("") - 80)).intern(), e);
        }
        return null;
    }

    public final Object dispatchCancel(List<Object> args) {
        Scope.cancelTask(getTask(args));
        return null;
    }

    /**
     * Calls the JsFunction at index 0, for example a ListInvoker from newListener, with the list
     * argsFrom builds from index 1, and returns its result.
     */
    public final Object getItem(List<Object> args) {
        return argOf(args, 0, JsFunction.class).invoke(argsFrom(args, 1));
    }

    /**
     * Acts on the scope passed in, unlike the dispatch methods, which call static Scope methods.
     */
    public final Object invokeSetup(Scope scope, List<Object> args) {
        scope.setupTask(getTask(args));
        return null;
    }

    public final Object invokeTeardown(Scope scope, List<Object> args) {
        scope.teardownTask(getTask(args));
        return null;
    }

    public final Object invokeSchedule(Scope scope, List<Object> args) {
        scope.setupTaskDelayed(getTask(args), getTimeout(args));
        return null;
    }

    public final Object dispatchFinish(List<Object> args) {
        Scope.finishTask(getTask(args));
        return null;
    }

    /**
     * Every task operation expects the BaseTask2 at index 0.
     */
    private static BaseTask2 getTask(List<Object> args) {
        return argOf(args, 0, BaseTask2.class);
    }

    /**
     * Index 1 wins when it is an Integer. Otherwise index 2 is read as an Integer when the list is
     * long enough, else the delay is 0. Examples: [task, 500] gives 500, [task, "x", 250] gives
     * 250, [task] gives 0.
     */
    private static long getTimeout(List<Object> args) {
        if ((args.size() > 1) && (hasArg(args, 1, Integer.class))) {
            return argOf(args, 1, Integer.class);
        }
        if (args.size() > 2) {
            return argOf(args, 2, Integer.class);
        }
        return 0L;
    }

    private static short[] stringTable16;
    private static byte[] stringTable8 = new byte[]{};
    private static int offsetKey = 105;
    private static int seedA = 429439898;
    private static int seedB = 1212131298;

    // Decodes an obfuscated string from the tables above
    private static String decodeString(int paramInt1, int paramInt2, int paramInt3, byte paramByte, short paramShort) {
        // The decoder writes shared static fields of ValueHolder2, so the lock keeps concurrent
        // calls from mixing their state.
        synchronized (ValueHolder2.lock) {
            StringBuilder localStringBuilder = new StringBuilder();
            int i = offsetKey + paramInt2;
            boolean bool2 = i == -1;
            if (bool2) {
                i = stringTable8 != null ? (byte) (stringTable8[(seedB + paramInt1)] + offsetKey) : (short) (stringTable16[(seedB + paramInt1)] + offsetKey);
            }
            if (i > 0) {
                ValueHolder2.intCounter = (bool2 ? paramInt1 + i - 2 + seedB + 1 : paramInt1 + i - 2 + seedB);
                ValueHolder2.byteValue = paramByte;
                ValueHolder2.charKeyA = ((char) (paramInt3 + seedA));
                localStringBuilder.append(ValueHolder2.charKeyA);
                ValueHolder2.charKeyB = ValueHolder2.charKeyA;
                ValueHolder2.index = 1;
                while (ValueHolder2.index < i) {
                    if (stringTable8 != null) {
                        byte b1 = stringTable8[(ValueHolder2.intCounter--)];
                        ValueHolder2.charKeyA = ((char) (ValueHolder2.charKeyB + ((byte) (b1 + paramShort) ^ ValueHolder2.byteValue)));
                    } else {
                        paramInt1 = stringTable16[(ValueHolder2.intCounter--)];
                        ValueHolder2.charKeyA = ((char) (ValueHolder2.charKeyB + ((short) (paramInt1 + paramShort) ^ ValueHolder2.byteValue)));
                    }
                    localStringBuilder.append(ValueHolder2.charKeyA);
                    ValueHolder2.charKeyB = ValueHolder2.charKeyA;
                    ValueHolder2.index += 1;
                }
            }
            return localStringBuilder.toString();
        }
    }
}
