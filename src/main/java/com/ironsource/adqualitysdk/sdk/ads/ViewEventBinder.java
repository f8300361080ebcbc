/*
 * Declares the binding calls that AdRequest extends. These attach touch and click hooks to views,
 * attach completion, error, prepare and general listeners to a MediaPlayer, find a view in an
 * activity, and resolve a string from a config key pair with query options. createBinding pairs a
 * source object with a ResultFilter and returns a ResultHolder typed by the caller.
 */
package com.ironsource.adqualitysdk.sdk.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

public abstract interface ViewEventBinder
{
	public abstract <T> ResultHolder<T> createBinding(Object source, ResultFilter filter);
	public abstract void bindViewTouchListener(View view, ViewTouchHook.Callback callback);
	public abstract void bindViewListener(View view, ViewClickHook.Callback callback);
	public abstract void bindMediaCompletionListener(MediaPlayer player, MediaCompletionHook.Listener listener);
	public abstract void bindMediaErrorListener(MediaPlayer player, MediaErrorHook.Listener listener);
	public abstract void bindMediaListener(MediaPlayer mediaPlayer, MediaPlayerHook.Listener listener);
	public abstract void bindMediaPrepareListener(MediaPlayer player, MediaPrepareHook.Listener listener);
	public abstract View findView(Activity activity);
	public abstract String resolveString(ConfigKeys.ConfigPair keyConfig, QueryOptions options);
}
