// Stand-in for Unity Ads' volume events (com.unity3d.ads), an ad SDK: what VolumeContentObserver
// sends.
package com.unity3d.ads.core.data.datasource

sealed class VolumeSettingsChange {
    data class VolumeChange(val volume: Double) : VolumeSettingsChange()

    data class MuteChange(val isMuted: Boolean) : VolumeSettingsChange()
}
