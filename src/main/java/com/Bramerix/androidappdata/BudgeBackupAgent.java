/*
 * Registers two helpers when the backup agent is created. The first is a
 * SharedPreferencesBackupHelper for the "budge_telemetry" file, and the second is a
 * BudgeGoogleBackupHelper for player-prefs values. Each uses its own key prefix, so restored
 * entities are routed back to the helper that wrote them.
 */
package com.Bramerix.androidappdata;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.util.Log;

public class BudgeBackupAgent extends BackupAgentHelper
{
	final static String LOG_TAG = "BudgeGoogleBackupAgent";

	final static String BUDGE_TELEMETRY = "budge_telemetry";
	final static String BUDGE_TELEMETRY_SHARED_PREFS_KEY_IDENTFIER = "budge_saved_data";

	final static String BUDGE_GOOGLE_KEY_IDENTFIER = "budge_google_backup_helper";

	@Override
	public void onCreate() {

		Log.i(LOG_TAG, "****** Enter BACKUP CLASS *******");

		BackupHelper BudgeTelemetryBackup = new SharedPreferencesBackupHelper(this, BUDGE_TELEMETRY);
		addHelper(BUDGE_TELEMETRY_SHARED_PREFS_KEY_IDENTFIER, BudgeTelemetryBackup);

		BackupHelper BudgeBackup = new BudgeGoogleBackupHelper(this);
		addHelper(BUDGE_GOOGLE_KEY_IDENTFIER, BudgeBackup);

		Log.i(LOG_TAG, "****** Exit BACKUP CLASS ********");
	}
}
