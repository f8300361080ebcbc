/*
 * Static script helpers that unpack positional arguments with getArg. Some forward them to
 * BroadcastHelper to register or unregister receivers; others read the fields of an
 * android.util.Pair.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;

import java.util.List;

public final class ReceiverFunctions extends ScriptObject {
    public static Object getContextData(List<Object> list) {
        // Argument 0 must be a Context; the result is whatever manager BroadcastHelper builds for
        // it.
        return BroadcastHelper.createManager(getArg(list, 0, Context.class));
    }

    public static Object registerReceiver(List<Object> list) {
        Context context = getArg(list, 0, Context.class);
        BroadcastReceiver receiver = getArg(list, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(list, 2, IntentFilter.class);
        // A manager is built fresh from the given Context on each call, and the method returns
        // null once registration completes.
        BroadcastHelper.registerReceiver(BroadcastHelper.createManager(context), receiver, filter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> list) {
        Context context = getArg(list, 0, Context.class);
        BroadcastReceiver receiver = getArg(list, 1, BroadcastReceiver.class);
        BroadcastHelper.unregisterReceiver(BroadcastHelper.createManager(context), receiver);
        return null;
    }

    public static Object getPairFirst(List<Object> list) {
        // Returns the pair's first element, which may itself be null.
        return getArg(list, 0, Pair.class).first;
    }

    public static Object getPairSecond(List<Object> list) {
        return getArg(list, 0, Pair.class).second;
    }
}
