/*
 * Forwards a permission-request result to the game: each permission becomes one message to the
 * "Permissions" game object, sent to the granted or the denied handler with the permission name as
 * its argument.
 */
package com.bramerix.permissions;

import android.content.pm.PackageManager;

import com.unity3d.player.UnityPlayer;

/**
 * Hands the outcome of each requested permission to the game, named by the permission.
 */
public class Permissions {
    static final String GAME_OBJECT = "Permissions";

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is indexed in step with permissions, so it must be at least as long.
        // requestCode plays no part.
        for (int i = 0; i < permissions.length; i++) {
            String method = grantResults[i] == PackageManager.PERMISSION_GRANTED ? "OnPermissionGranted" : "OnPermissionDenied";
            UnityPlayer.UnitySendMessage(GAME_OBJECT, method, permissions[i]);
        }
    }
}
