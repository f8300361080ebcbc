/*
 * Connects the ad SDK's VolumeContentObserver to a channel that tests can read: observeVolume
 * keeps the observer registered for as long as the channel lives, and sent empties it without
 * waiting.
 */
package com.unity3d.ads.core.data.datasource

import android.content.Context
import android.media.AudioManager
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.produce
import kotlin.jvm.internal.Ref

/**
 * The ad SDK's part: registers the observer for system settings with one producer and the shared
 * Refs, seeded with the current values, until the returned channel is cancelled.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun CoroutineScope.observeVolume(context: Context): ReceiveChannel<VolumeSettingsChange> =
    produce(Dispatchers.Unconfined, Channel.UNLIMITED) {
        // Dispatchers.Unconfined runs this block in the caller's thread up to awaitClose, so
        // registration is done when observeVolume returns; Channel.UNLIMITED means no send ever
        // waits for a reader.
        val source = AndroidDynamicDeviceInfoDataSource(context)
        val volume = Ref.DoubleRef().apply { element = source.getStreamVolume(AudioManager.STREAM_MUSIC) }
        val ringerMode = Ref.IntRef().apply { element = source.getRingerMode() }
        val observer = VolumeContentObserver(source, volume, this, ringerMode)
        context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
        awaitClose { context.contentResolver.unregisterContentObserver(observer) }
    }

/** What the observer has sent since the last call. */
fun ReceiveChannel<VolumeSettingsChange>.sent(): List<VolumeSettingsChange> =
    generateSequence { tryReceive().getOrNull() }.toList()
