/*
 * Tests BudgeAndroidBackup's static storage helpers against two preference files:
 * "budge_telemetry", whose values are JSON strings, and the player-prefs file. The cached
 * preferences and backup manager are reset before each test so that nothing is carried over from
 * an earlier one. The tests cover empty-JSON defaults, removal, backup notifications, and the
 * parsing of the backup key list and the last edit time.
 */
package com.Bramerix.androidappdata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanbenex.HelloKittyNailSalon.CustomUnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BudgeAndroidBackupTest {
    private Context context;

    @Before
    public void startGame() {
        BudgeAndroidBackup.mPlayerPrefs = null;
        BudgeAndroidBackup.mBackupManager = null;
        context = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
    }

    @Test
    public void telemetryKeyLoadsAsEmptyJsonWhenMissingOrRemoved() {
        // A key that is missing, or has been removed, loads as the empty JSON object "{}".
        assertEquals("{}", BudgeAndroidBackup.loadBudgeTelemetrySharedPreferences("progress"));
        context.getSharedPreferences("budge_telemetry", Context.MODE_PRIVATE).edit().putString("progress", "{\"level\":3}").commit();
        assertEquals("{\"level\":3}", BudgeAndroidBackup.loadBudgeTelemetrySharedPreferences("progress"));

        BudgeAndroidBackup.removeKeyBudgeTelemetrySharedPreferences("progress");
        assertEquals("{}", BudgeAndroidBackup.loadBudgeTelemetrySharedPreferences("progress"));
        BudgeAndroidBackup.backupDataChanged();
        // The count of 2 takes in the removal and the explicit backupDataChanged call.
        assertEquals(2, shadowOf(new BackupManager(context)).getDataChangedCount());
    }

    @Test
    public void playerPrefsSaveLoadAndRemove() {
        // The player prefs live in "<package>.v2.playerprefs". Writing that file directly shows
        // that the loaders read from it.
        SharedPreferences playerPrefs = context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
        playerPrefs.edit().putFloat("volume", 0.5f).commit();
        assertEquals(0.5f, BudgeAndroidBackup.loadFloat("volume", 1f, context), 0f);
        // A missing key returns the default passed in.
        assertEquals(1f, BudgeAndroidBackup.loadFloat("music", 1f, context), 0f);

        BudgeAndroidBackup.saveString("name", "Kitty", context);
        // loadString accepts a null context here, after saveString has already run in this test.
        assertEquals("Kitty", BudgeAndroidBackup.loadString("name", "none", null));
        BudgeAndroidBackup.removeKey("name");
        assertEquals("none", BudgeAndroidBackup.loadString("name", "none", context));
        assertFalse(playerPrefs.contains("name"));
    }

    @Test
    public void backupKeysAreUrlDecodedAndCommaSeparated() {
        assertEquals(0, BudgeAndroidBackup.getBackupKeys(context).length);
        // The stored list is URL-encoded: "coins%2Cdress+shop" decodes to "coins,dress shop",
        // which splits on the comma into two keys.
        BudgeAndroidBackup.saveString("PersistentDataAndroidBackupKeys", "coins%2Cdress+shop", context);
        assertArrayEquals(new String[] {"coins", "dress shop"}, BudgeAndroidBackup.getBackupKeys(context));

        // The edit time is stored as a decimal string and parsed into a long.
        BudgeAndroidBackup.saveString("PersistentDataAndroidBackupLastEditTime", "1700000000123", context);
        assertEquals(1700000000123L, BudgeAndroidBackup.getLastEditTime(context));
    }
}
