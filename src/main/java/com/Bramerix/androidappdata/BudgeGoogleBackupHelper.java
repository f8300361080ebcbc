/*
 * Backs up and restores player-prefs string values for the keys listed by
 * BudgeAndroidBackup.getBackupKeys. performBackup compares the edit time saved in the old state
 * file with the current one. Only when they differ does it write every listed key as an entity and
 * record the current time in the new state. restoreEntity saves each restored entity back as a
 * string under its key.
 */
package com.Bramerix.androidappdata;

import android.app.backup.BackupDataInputStream;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupHelper;
import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BudgeGoogleBackupHelper implements BackupHelper
{
	final static String LOG_TAG = "BudgeGoogleBackupAgent";

	// State file structure is:
	// 0x0000 long last edit time at the time of the last backup.

	private Context _context;

	public BudgeGoogleBackupHelper( Context context)
	{
		_context = context;
	}

	@Override
	public void performBackup(ParcelFileDescriptor oldState, BackupDataOutput data, 
			ParcelFileDescriptor newState) 
	{
		// Determine the subset of keys to backup
		String[] arrayBackupKeys;
		Log.i(LOG_TAG, "****** onBackup start ******");
		// 0 stands for no recorded backup, so a stored time of 1700 against 0 triggers a full
		// backup.
		long oldStateLastEditTime = 0;

		if(oldState!=null)
		{
			FileInputStream instream = new FileInputStream(oldState.getFileDescriptor());
			DataInputStream in = new DataInputStream(instream);

			try 
			{

				// An empty state file leaves the time at 0.
				if(in.available()!=0)
				{
					oldStateLastEditTime = in.readLong();
					Log.i(LOG_TAG, "****** Backup old state date is: "+ oldStateLastEditTime+"******");
				}
				else
				{
					Log.i(LOG_TAG, "****** Backup old state 1 date is: "+ "EMPTY, NO DATA ******");
				}
			} 
			catch (IOException e) 
			{
				Log.e(LOG_TAG, "Failed to read previously state data.");
			}
		}
		else
		{
			Log.i(LOG_TAG, "****** Backup old state 2 date is: "+ "EMPTY, NO DATA ******");
		}

		try
		{
			long currentEditTime = BudgeAndroidBackup.getLastEditTime(_context);
			Log.i(LOG_TAG, "****** onBackup, lastEditTime is: "+currentEditTime+" and previous edit time is: "+oldStateLastEditTime);
			// Equal times mean nothing was edited since the last backup, so neither entities nor
			// new state are written.
			if(currentEditTime!=oldStateLastEditTime)
			{
				arrayBackupKeys = BudgeAndroidBackup.getBackupKeys(_context);

				// Each listed key is written in full, not only the keys that changed.
				for(String key:arrayBackupKeys)
				{
					String valueToWrite = BudgeAndroidBackup.loadString(key,"",_context);
					Log.i(LOG_TAG, "****** onBackup, saving key: "+key+" with value: "+valueToWrite);
					// The header length must equal the byte count written. The bytes use the
					// platform default charset, and restoreEntity decodes them with the same
					// default.
					byte[] buffer = valueToWrite.getBytes();
					int len = buffer.length;
					data.writeEntityHeader(key, len);
					data.writeEntityData(buffer, len);
				}

				// The new state is written only in this branch, and the next backup compares
				// against the time saved here.
				FileOutputStream outstream = new FileOutputStream(newState.getFileDescriptor());
				DataOutputStream out = new DataOutputStream(outstream);
				out.writeLong(currentEditTime);
			}
		}
		catch (IOException e) 
		{
			Log.i(LOG_TAG, "****** onBackup called UNABLE TO READ STATE FILE ******" + e.getMessage());

		}
		Log.i(LOG_TAG, "****** onBackup end ******");
	}

	@Override
	public void restoreEntity(BackupDataInputStream data) 
	{
		Log.i(LOG_TAG, "****** onRestore start ********");
		String key = data.getKey(); 
		Log.i(LOG_TAG, "****** onRestore data header key: ********" + key);
		int dataSize = data.size(); 
		// The whole entity is buffered, sized from its header.
		byte[] dataBuf = new byte[dataSize]; 

		try
		{
			data.read(dataBuf, 0, dataSize);
			String restoredData = new String(dataBuf);

			// Every restored value is stored as a string under the same key it was backed up with.
			BudgeAndroidBackup.saveString(key, restoredData,_context);

			Log.i(LOG_TAG, "****** onRestore called ******** Restored key : "+key+" data: "+restoredData);

		}
		catch(IOException e)
		{
			Log.e(LOG_TAG, "Failed to read restored data.");
		}
		Log.i(LOG_TAG, "****** onRestore end ********");
	}

	@Override
	public void writeNewStateDescription(ParcelFileDescriptor newState) 
	{
		//do nothing
	}

}
