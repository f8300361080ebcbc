/*
 * Reads back, in logging order, the messages that the UnityPlayer stub's UnitySendMessage writes
 * under the Unity tag, as "object.method(message)"; each call builds a new list.
 */
package com.unity3d.player;

import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** What the game's scripts have received through UnityPlayer.UnitySendMessage in this test. */
public final class UnityMessages {
    public static List<String> received() {
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
