// Stand-in for Unity Ads' device-info data source (com.unity3d.ads), an ad SDK: only the two reads
// that VolumeContentObserver makes, both from Android's AudioManager.
package com.unity3d.ads.core.data.datasource

import android.content.Context
import android.media.AudioManager

class AndroidDynamicDeviceInfoDataSource(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun getStreamVolume(streamType: Int): Double = audioManager.getStreamVolume(streamType).toDouble()

    fun getRingerMode(): Int = audioManager.ringerMode
}
