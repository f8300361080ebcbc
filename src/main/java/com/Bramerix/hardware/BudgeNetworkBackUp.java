/*
 * Gives Unity code static calls that read, write and remove string values in the "budge_telemetry"
 * preferences file. Each write or removal then tells the backup service that the data changed.
 * Every call reaches Context through UnityPlayer.currentActivity. Failures are logged and not
 * thrown.
 */
package com.Bramerix.hardware;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

// Stores key/value pairs in shared preferences and notifies the backup manager when they change.
public class BudgeNetworkBackUp  {
    /**
     * Created lazily on the first save or remove, then reused.
     */
    static BackupManager mBackupManager;

    static final String TAG = "BudgeBackUpHelper";
    static final String BUDGE_TELEMETRY = "budge_telemetry";

    private static BackupManager BackupManagerInstance()    {
        if( mBackupManager == null ) {
            // Needs UnityPlayer.currentActivity to be set; if it is not, the callers catch the
            // exception and log it.
            mBackupManager = new BackupManager( UnityPlayer.currentActivity.getApplicationContext() );
        }
        return mBackupManager;
    }

    public static  String LoadFromKeyValuePair(final String key )  {
        // Callers get "{}" both for a missing key and for a failed load, so they cannot tell the
        // two apart.
        String lValue = "{}";
        try    {
            SharedPreferences sharedPref = UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences(BUDGE_TELEMETRY, Context.MODE_PRIVATE);
            lValue = sharedPref.getString( key, "{}" );
        }
        catch( Exception e )  {
            Log.e(TAG, "Unable to load key: " + key + " " + e.toString());
        }
        return lValue;
    }

    public static void RemoveKey(final String key )  {
        try    {
            SharedPreferences sharedPref = UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences(BUDGE_TELEMETRY, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.remove( key );
            // The commit is synchronous, so the file is written before the backup is requested.
            editor.commit();
            BackupManagerInstance().dataChanged();
        }
        catch( Exception e )  {
            Log.e(TAG, "Unable to remove key: " + key + " " + e.toString());
        }
    }

    public static void SaveToKeyValuePair( final String key, final String value ) {

        try   {
                SharedPreferences sharedPref = UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences(BUDGE_TELEMETRY, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString( key, value );
                editor.commit( );

                // This only asks for a backup to be scheduled; the agent copies the file later.
                BackupManagerInstance().dataChanged();
        }
        catch( Exception e )  {
            Log.e(TAG, "Unable to save key: " + key + " " + e.toString());
        }
    }
}
