/*
 * Turns content change notifications into volume and mute events on a producer channel. Each
 * notification rereads the music stream volume and ringer mode, compares each with the last value
 * in the shared refs, and updates the ref and sends an event only when the value differs.
 */
package com.unity3d.ads.core.data.datasource

import android.database.ContentObserver
import android.media.AudioManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class VolumeContentObserver(
    private val source: AndroidDynamicDeviceInfoDataSource,
    private val currentVolume: Ref.DoubleRef,
    private val producerScope: ProducerScope<VolumeSettingsChange>,
    private val currentRingerMode: Ref.IntRef,
) : ContentObserver(null) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val volumeLevel = source.getStreamVolume(AudioManager.STREAM_MUSIC)
        // An unchanged level sends nothing. trySendBlocking blocks this thread until the channel
        // accepts or closes.
        if (volumeLevel != currentVolume.element) {
            currentVolume.element = volumeLevel
            producerScope.trySendBlocking(VolumeSettingsChange.VolumeChange(volumeLevel))
        }
        val ringerMode = source.getRingerMode()
        if (ringerMode != currentRingerMode.element) {
            currentRingerMode.element = ringerMode
            // Only RINGER_MODE_SILENT counts as muted, so vibrate mode sends false.
            producerScope.trySendBlocking(VolumeSettingsChange.MuteChange(ringerMode == AudioManager.RINGER_MODE_SILENT))
        }
    }
}
