/*
 * Exercises BudgeBackupAgent with Robolectric's backup shadows. Before each test, two listed keys
 * and an edit time of 42 are stored in player prefs. The tests check the agent's two helpers, the
 * entities a first backup writes, that an unchanged edit time skips the next backup, and that a
 * restored entity is written back to player prefs. Entity keys carry their helper's name as a
 * prefix, which is how the dispatcher routes each one.
 */
package com.Bramerix.androidappdata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.backup.BackupDataOutput;
import android.app.backup.BackupHelper;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowBackupDataOutput;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BudgeBackupAgentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    private BudgeBackupAgent agent;

    @Before
    public void createAgent() {
        // Clears the cached prefs handle, so the helpers bind to this test's application context.
        BudgeAndroidBackup.mPlayerPrefs = null;
        context = RuntimeEnvironment.getApplication();
        agent = Robolectric.setupBackupAgent(BudgeBackupAgent.class);
        // "coins%2Clevel" decodes to the list coins,level, and only listed keys are backed up.
        BudgeAndroidBackup.saveString("PersistentDataAndroidBackupKeys", "coins%2Clevel", context);
        BudgeAndroidBackup.saveString("coins", "120", context);
        BudgeAndroidBackup.saveString("level", "7", context);
        BudgeAndroidBackup.saveString("PersistentDataAndroidBackupLastEditTime", "42", context);
    }

    private static ParcelFileDescriptor open(File state) throws IOException {
        // Read-write with create, because the same file is the new state of one pass and the old
        // state of the next.
        return ParcelFileDescriptor.open(state, ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
    }

    /**
     * A first backup through the agent; returns each entity written, as "key=value". Later passes
     * go to the helper, as the agent's dispatcher reads its old state natively.
     */
    private Set<String> firstBackup(File newState) throws IOException {
        BackupDataOutput data = BackupDataOutputFactory.newInstance();
        // The old state is null, since a first backup has nothing to compare against.
        agent.onBackup(null, data, open(newState));
        ShadowBackupDataOutput output = shadowOf(data);
        // Collected into a set, so the order in which the helper writes entities does not matter.
        return output.getEntities().stream()
                .map(entity -> entity.key() + "=" + new String(entity.data(), StandardCharsets.UTF_8))
                .collect(Collectors.toSet());
    }

    @Test
    public void manifestsAgentRegistersBothHelpers() {
        assertEquals(BudgeBackupAgent.class.getName(), context.getApplicationInfo().backupAgentName);
        // mHelpers is the dispatcher's private map from helper name to helper, read by reflection.
        Map<String, BackupHelper> helpers = ReflectionHelpers.getField(agent.getDispatcher(), "mHelpers");
        assertEquals(Set.of("budge_saved_data", "budge_google_backup_helper"), helpers.keySet());
        // The shared-preferences helper covers only "budge_telemetry"; the listed player-pref keys
        // are written by BudgeGoogleBackupHelper.
        assertArrayEquals(new String[] {"budge_telemetry"}, ReflectionHelpers.getField(helpers.get("budge_saved_data"), "mPrefGroups"));
        assertTrue(helpers.get("budge_google_backup_helper") instanceof BudgeGoogleBackupHelper);
    }

    @Test
    public void listedKeysAreBackedUpOnlyWhenTheEditTimeChanged() throws IOException {
        File firstState = folder.newFile();
        // Each entity key is the helper name, a colon, and the player-pref key.
        assertEquals(Set.of("budge_google_backup_helper:coins=120", "budge_google_backup_helper:level=7"),
                firstBackup(firstState));
        // The new state file begins with the edit time as a big-endian long, which is the layout
        // DataInputStream.readLong reads.
        assertEquals(42L, new DataInputStream(new FileInputStream(firstState)).readLong());

        BudgeGoogleBackupHelper helper = new BudgeGoogleBackupHelper(context);
        File secondState = folder.newFile();
        BackupDataOutput data = BackupDataOutputFactory.newInstance();
        // The first pass's state serves as the old state. The edit time is still 42, so nothing
        // has changed.
        helper.performBackup(open(firstState), data, open(secondState));
        assertTrue(shadowOf(data).getEntities().isEmpty());
        // A skipped backup writes no entities and leaves the new state file empty.
        assertEquals(0, secondState.length());
    }

    @Test
    public void restoredKeyIsWrittenBack() throws IOException {
        // The second argument is the app version code that onRestore's signature requires.
        agent.onRestore(BackupDataInputBuilder.newBuilder()
                .addEntity(BackupDataEntity.create("budge_google_backup_helper:coins", "500".getBytes(StandardCharsets.UTF_8)))
                .build(), 2858, open(folder.newFile()));
        // The helper prefix is stripped, so the value lands under the plain key "coins".
        assertEquals("500", BudgeAndroidBackup.loadString("coins", "", context));
    }
}
