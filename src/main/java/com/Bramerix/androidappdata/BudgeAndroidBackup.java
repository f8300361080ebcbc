/*
 * Bridges Unity code with Android SharedPreferences and the platform BackupManager through static
 * methods. It works with two preference files: "budge_telemetry", and the player prefs file named
 * after the package, which is cached in mPlayerPrefs. The telemetry methods use the Unity
 * activity's context and call dataChanged after a removal. The player-prefs helpers accept an
 * optional Context so the backup helper can read the backup key list, the last edit time and
 * values, and can write restored strings.
 */
package com.Bramerix.androidappdata;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;

public class BudgeAndroidBackup 
{
	static final String LOG_TAG = "BudgeGoogleBackupAgent";
	static final String BUDGE_TELEMETRY = "budge_telemetry";
	/**
	 * Set on the first getPlayerPreferences call and reused after that, so any Context passed on a
	 * later call is ignored.
	 */
	static SharedPreferences mPlayerPrefs;
	static BackupManager mBackupManager;
	
	/**
	 * Created lazily from the Unity activity's application context, so UnityPlayer.currentActivity
	 * must be set on the first call.
	 */
	private static BackupManager backupManagerInstance() {
		if ( mBackupManager == null ) {
			mBackupManager =  new BackupManager(UnityPlayer.currentActivity.getApplicationContext());
		}
		return mBackupManager;
	}	
	
	public static String loadBudgeTelemetrySharedPreferences(String key) {
		// Returned both when the key is absent and when loading throws.
		String result = "{}";
		try{
			SharedPreferences pref = 
					UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences(BUDGE_TELEMETRY, Context.MODE_PRIVATE);
			result = pref.getString(key, "{}");
		}
		catch(Exception ex) {
			Log.e(LOG_TAG, "Unable to load " + BUDGE_TELEMETRY + " SharedPreferences key: " + key + " " + ex.toString() );
		}
		return result;
	}	
	
	public static void removeKeyBudgeTelemetrySharedPreferences(String key) {
		try{
			SharedPreferences.Editor editor = 
					UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences(BUDGE_TELEMETRY, Context.MODE_PRIVATE).edit();
			editor.remove(key);
			editor.commit();
			// Runs after commit so the removal is already on disk when the backup system is asked
			// to schedule a backup.
			backupManagerInstance().dataChanged();
		}
		catch(Exception ex) {
			Log.e(LOG_TAG, "Unable to remove " + BUDGE_TELEMETRY + " SharedPreferences key: " + key + " " + ex.toString() );
		}
	}		
	
	public static void backupDataChanged()
	{
		Log.i(LOG_TAG, "****** Backup data marked as changed.");
		backupManagerInstance().dataChanged();
	}
		
	/**
	 * The key list is stored URL-encoded and comma-separated, so "a%2Cb" decodes to "a,b" and
	 * splits into {"a","b"}. An empty stored value gives a zero-length array. If decoding throws
	 * UnsupportedEncodingException, the undecoded string is split.
	 */
	public static String[] getBackupKeys(Context context) {
		
		String inputStr = loadString("PersistentDataAndroidBackupKeys", "", context);
		String[] result;
		
		if(inputStr.isEmpty()){
			result = new String[0];
			Log.i(LOG_TAG, "****** getBackupKeys output is: EMPTY ");
		}
		else{
			try {
				inputStr = URLDecoder.decode(inputStr, Charset.forName("UTF-8").name());
			} 
			catch (UnsupportedEncodingException e) {
				Log.e(LOG_TAG, "Invalid encoding: UTF-8", e);
			}
			result = inputStr.split(",");
			Log.i(LOG_TAG, "****** getBackupKeys output length is: " + result.length);
		}
		
		return result;
	}
	
	public static void removeKey(String key){
		try{
			// A null Context falls back to the Unity activity when the prefs are not yet cached.
			SharedPreferences.Editor editor = getPlayerPreferences(null).edit();
			editor.remove(key);
			editor.commit();
		}
		catch(Exception ex) {
			Log.e(LOG_TAG, "Unable to remove key: " + key + " Exception: " + ex.toString() );
		}
	}
	
	/**
	 * The time is stored as a decimal string, so "1700" gives 1700. An empty or non-numeric value
	 * throws NumberFormatException to the caller.
	 */
	public static long getLastEditTime(Context context){
		String lastEditTime = loadString("PersistentDataAndroidBackupLastEditTime", "", context);
		return Long.parseLong(lastEditTime);
	}
	
	public static String loadString(String key, String defaultValue, Context pContext) {
		// On an exception the result is "", not defaultValue.
		String result = "";
		try{
			SharedPreferences pref = getPlayerPreferences(pContext);
			result = pref.getString(key, defaultValue);
		}
		catch(Exception ex) {
			Log.e(LOG_TAG, "Unable to load string key: " + key + " Exception: " + ex.toString() );
		}
		
		return result;
	}
	
	public static float loadFloat(String key, float defaultValue, Context pContext) {		
		// On an exception the result is 0.0f, not defaultValue.
		float result = 0.0f;
		try{
			SharedPreferences pref = getPlayerPreferences(pContext);
			result = pref.getFloat(key, defaultValue);
		}
		catch(Exception ex) {
			Log.e(LOG_TAG, "Unable to load float key: " + key + " Exception: " + ex.toString() );
		}
		
		return result;
	}	

	public static void saveString(String key, String value, Context context) {		
		try{
			SharedPreferences.Editor editor = getPlayerPreferences(context).edit();
		    editor.putString(key, value);
		    // commit writes synchronously; unlike the telemetry removal, no dataChanged call
		    // follows.
		    editor.commit();
		}
		catch(Exception ex) {
			Log.e(LOG_TAG, "Unable to save key: " + key + " Exception: " + ex.toString() );
		}
	}	
	
	private static SharedPreferences getPlayerPreferences(Context pContext) {
		if(mPlayerPrefs == null) {
			Context ContextForPrefs;
			
			if(pContext == null)
			{
				ContextForPrefs = UnityPlayer.currentActivity.getApplicationContext();
			}
			else
			{
				ContextForPrefs = pContext;
			}
						
			// For package "com.x.y" the file is "com.x.y.v2.playerprefs".
			String packageName = ContextForPrefs.getPackageName();
			StringBuilder preferenceName = new StringBuilder(packageName);
			preferenceName.append(".v2.playerprefs");
			Log.i(LOG_TAG, "****** Searching for context by name: " + preferenceName.toString());
			mPlayerPrefs = ContextForPrefs.getSharedPreferences(preferenceName.toString(), Context.MODE_PRIVATE );
			if (mPlayerPrefs!=null) {
				Log.i(LOG_TAG, "found PlayerPrefs ");
			}
			else {
				Log.i(LOG_TAG, "Could not locate PlayerPrefs ");
			}
		}	
		return mPlayerPrefs;
	}	
}
