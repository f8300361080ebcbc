/*
 * Checks that the observer sends a change only when the music volume or the ringer mode's muted
 * state differs from the last one it saw, across repeated settings notifications.
 */
package com.unity3d.ads.core.data.datasource

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VolumeContentObserverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun settingsChanged() = context.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun onlyChangedVolumeAndRingerModeAreSent() {
        // Set before observeVolume so the observer is seeded with volume 5 and normal ringer mode;
        // the changes below are measured from these.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        audio.ringerMode = AudioManager.RINGER_MODE_NORMAL
        val changes = GlobalScope.observeVolume(context)

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0)
        settingsChanged()
        assertEquals(listOf(VolumeSettingsChange.VolumeChange(8.0)), changes.sent())
        // A second notification with nothing changed must send nothing.
        settingsChanged()
        assertEquals(emptyList<VolumeSettingsChange>(), changes.sent())

        // Silent gives MuteChange(true) and vibrate gives MuteChange(false); the third
        // notification changes nothing and so adds nothing.
        audio.ringerMode = AudioManager.RINGER_MODE_SILENT
        settingsChanged()
        audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        settingsChanged()
        settingsChanged()
        assertEquals(listOf(VolumeSettingsChange.MuteChange(true), VolumeSettingsChange.MuteChange(false)), changes.sent())
        changes.cancel()
    }
}
