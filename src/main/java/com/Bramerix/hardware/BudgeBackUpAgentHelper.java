/*
 * Backs up the app's "budge_telemetry" shared preferences through Android's key/value backup
 * service and restores them. The system creates the agent and calls onCreate, which registers one
 * preferences helper. onBackup and onRestore log and then hand the work to that helper.
 */
package com.Bramerix.hardware;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;

public class BudgeBackUpAgentHelper extends BackupAgentHelper
{
    // A key to uniquely identify the set of backup data.
    static final String UNIQUE_KEY_IDENTFIER = "budge_saved_data";
    /**
     * Must match the preferences file name that BudgeNetworkBackUp writes, or the saved values are
     * not backed up.
     */
    static final String BUDGE_TELEMETRY = "budge_telemetry";

    public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data,
                         ParcelFileDescriptor newState) throws IOException {
        Log.e("MyFileBackupAgent", "****** Override OnBackup called ******");
        Log.e("MyFileBackupAgent", data.toString());
        // The base class sends the backup to each helper registered in onCreate.
        super.onBackup(oldState, data, newState);
    }

    // Allocate a helper and add it to the backup agent
    @Override
    public void onCreate() {
        Log.e("MyFileBackupAgent", "****** Enter BACKUP CLASS *******");
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, BUDGE_TELEMETRY);
        // Entities in the backup stream are prefixed with this key, so changing it stops existing
        // backups from restoring into this helper.
        addHelper(UNIQUE_KEY_IDENTFIER, helper);
        Log.e("MyFileBackupAgent", "****** Exit BACKUP CLASS ********");
    }

    public void onRestore(BackupDataInput data, int appVersionCode, ParcelFileDescriptor newState) throws IOException {
        Log.e("MyFileBackupAgent", "****** onRestore called ********");
        // Restored entities go back to the helper whose key matches their prefix.
        super.onRestore(data, appVersionCode, newState);
    }
}
