/*
 * Reaches a manager class entirely through reflection. It loads the class by a decoded name, calls
 * a static factory on it with a Context, and registers or unregisters broadcast receivers on the
 * instance that comes back. Callers pass the object from createManager into registerReceiver and
 * unregisterReceiver. Each method name is decoded at runtime, with its length computed from a
 * platform-value expression.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class BroadcastHelper {
    private static char keyA = '\u5607';
    private static char keyB = '\u3fdb';
    private static char keyC = '\u2619';
    private static char keyD = '\u24af';

    public static Object createManager(Context context) {
        try {
            // The second decodeString argument is the number of characters kept from the decoded
            // output.
            Method createManagerMethod = ArrayUtils.findMethod(loadManagerClass(), decodeString("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11).intern(), Arrays.asList(new Object[]{context}));
            // Invoked with a null target, so the factory method must be static.
            Object invoke = createManagerMethod.invoke(null, context);
            return invoke;
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Only access and invocation failures become null here; anything thrown by
            // ArrayUtils.findMethod is not caught.
            return null;
        }
    }

    public static void registerReceiver(Object manager, BroadcastReceiver receiver, IntentFilter filter) {
        try {
            Method registerReceiverMethod = ArrayUtils.findMethod(manager, decodeString("", 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), Arrays.asList(new Object[]{receiver, filter}));
            // Reflective failures are swallowed, so a registration that fails leaves no trace for
            // the caller.
            registerReceiverMethod.invoke(manager, receiver, filter);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    public static void unregisterReceiver(Object manager, BroadcastReceiver receiver) {
        try {
            Method unregisterReceiverMethod = ArrayUtils.findMethod(manager, decodeString("", 17 - MotionEvent.axisFromString("")).intern(), Arrays.asList(new Object[]{receiver}));
            unregisterReceiverMethod.invoke(manager, receiver);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    public static Class loadManagerClass() {
        return ArrayUtils.loadClass(decodeString("", 60 - (android.os.Process.myPid() >> 22)).intern(), false);
    }

    // Decodes an obfuscated string constant, two characters per block.
    private static String decodeString(String data, int length) {
        char[] dataArr = data != null ? data.toCharArray() : null;
        // DecodeState3.decodeIndex is a shared static counter, so the lock keeps concurrent
        // decoders from clobbering it.
        synchronized (DecodeState3.lock) {
            char[] out = new char[dataArr.length];
            DecodeState3.decodeIndex = 0;
            char[] pair = new char[2];
            // Reads two chars per pass, so the data length must be even or index+1 runs past the
            // end.
            while (DecodeState3.decodeIndex < dataArr.length) {
                pair[0] = dataArr[DecodeState3.decodeIndex];
                pair[1] = dataArr[DecodeState3.decodeIndex + 1];
                // Sixteen rounds per pair, with sum starting at 58224 and dropping by 40503 each
                // round, each using all four static keys.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + keyD) ^ ((pair[0] >>> 5) + keyA);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + keyC) ^ ((pair[1] >>> 5) + keyB);
                    sum -= 40503;
                }
                out[DecodeState3.decodeIndex] = pair[0];
                out[DecodeState3.decodeIndex + 1] = pair[1];
                DecodeState3.decodeIndex += 2;
            }
            // Only the first length chars are returned, which drops any padding; a length larger
            // than the data throws.
            return new String(out, 0, length);
        }
    }
}
