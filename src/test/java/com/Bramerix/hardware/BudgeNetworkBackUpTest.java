/*
 * Checks that BudgeNetworkBackUp keeps its key-value pairs in the very preference file that
 * BudgeBackUpAgentHelper's shared-preferences helper backs up. It also checks that saving and
 * removing a key each notify the backup manager.
 */
package com.Bramerix.hardware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupHelper;
import android.app.backup.BackupManager;
import android.content.Context;

import com.lanbenex.HelloKittyNailSalon.CustomUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BudgeNetworkBackUpTest {
    @Test
    public void savedValuesLiveInTheFileThatTheAgentBacksUp() {
        // Clears the cached backup manager, so one left by an earlier test is not reused.
        BudgeNetworkBackUp.mBackupManager = null;
        Context context = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
        BudgeBackUpAgentHelper agent = Robolectric.setupBackupAgent(BudgeBackUpAgentHelper.class);
        Map<String, BackupHelper> helpers = ReflectionHelpers.getField(agent.getDispatcher(), "mHelpers");
        String[] backedUpFiles = ReflectionHelpers.getField(helpers.get("budge_saved_data"), "mPrefGroups");
        assertArrayEquals(new String[] {"budge_telemetry"}, backedUpFiles);

        // A missing key reads as the empty JSON object "{}".
        assertEquals("{}", BudgeNetworkBackUp.LoadFromKeyValuePair("wardrobe"));
        BudgeNetworkBackUp.SaveToKeyValuePair("wardrobe", "{\"dress\":2}");
        assertEquals("{\"dress\":2}", BudgeNetworkBackUp.LoadFromKeyValuePair("wardrobe"));
        // Reading straight from the file the helper names shows that the two agree.
        assertEquals("{\"dress\":2}", context.getSharedPreferences(backedUpFiles[0], Context.MODE_PRIVATE).getString("wardrobe", null));

        BudgeNetworkBackUp.RemoveKey("wardrobe");
        assertEquals("{}", BudgeNetworkBackUp.LoadFromKeyValuePair("wardrobe"));
        // Two notifications: one for the save and one for the removal.
        assertEquals(2, shadowOf(new BackupManager(context)).getDataChangedCount());
    }
}
