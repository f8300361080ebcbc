/*
 * Extends Unity's player activity to fix the default locale to US, paint the window background
 * black, restore purchases on each resume and pass permission results to Permissions. Touches on
 * the Unity view are routed through onTouchEvent. When a proxy is set, onTouchEvent sends it the
 * orientation, position and tilt of the changed pointer, then asks it about cancellations. An
 * event counts as handled if the proxy's cancel answer or the superclass returns true.
 */
package com.lanbenex.HelloKittyNailSalon;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.bramerix.permissions.Permissions;
import com.bramerix.platforms.android.ActivityTouchEventProxy;
import com.bramerix.purchasing.BudgeIAP;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Locale;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {

	private ActivityTouchEventProxy mTouchEventProxy;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// This runs before super.onCreate, so the default locale is already US during the
		// superclass setup.
		Locale.setDefault(Locale.US);
		super.onCreate(savedInstanceState);
		
		// set the window background to black
		setDecorViewBackgroundColor(0xFF000000);

		// This must follow super.onCreate, which sets up the mUnityPlayer that the listener uses.
		setOnTouchListener();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, so a restore is started each time the activity returns to the
		// foreground.
		BudgeIAP.StaticRestore();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	// Override the onTouchEvent method
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Handle touch events here
		boolean result = false;

		if (mTouchEventProxy != null) {
			final int actionMasked = event.getActionMasked();
			// For pointer down and up actions this selects the pointer that changed; for other
			// actions it is 0.
			final int actionIndex = event.getActionIndex();

			// Axes and position all come from the pointer that changed.
			float orientationAngle = event.getAxisValue(MotionEvent.AXIS_ORIENTATION, actionIndex);
			float tiltAngle = event.getAxisValue(MotionEvent.AXIS_TILT, actionIndex);
			float positionX = event.getX(actionIndex);
			float positionY = event.getY(actionIndex);

			// All three updates are sent for every action type before the action is checked.
			mTouchEventProxy.OnOrientationAngleUpdated(orientationAngle);
			mTouchEventProxy.OnPositionUpdated(positionX, positionY);
			mTouchEventProxy.OnTiltAngleUpdated(tiltAngle);

			switch (actionMasked) {
				case MotionEvent.ACTION_POINTER_UP:
					break;
				case MotionEvent.ACTION_CANCEL:
					result = mTouchEventProxy.OnTouchCancelled();
					break;
			}

			// the canceled flag is only checked for pointer-up events; a cancel was asked above
			if (actionMasked == MotionEvent.ACTION_POINTER_UP
					&& (event.getFlags() & MotionEvent.FLAG_CANCELED) != 0) {
				result = mTouchEventProxy.OnTouchCancelled();
			}
		}

		// Because of short-circuiting, super.onTouchEvent is skipped when the proxy returned true
		// for a cancel, and the method returns true.
		if (!result && !super.onTouchEvent(event)) {
			return false;
		}
		return true;
	}

	// Function for setting the window's background color.
	private void setDecorViewBackgroundColor(int color) {
		Window window = getWindow();
		// The window or decor view may not exist yet, in which case the color is silently not set.
		if (window != null) {
			View decorView = window.getDecorView();
			if (decorView != null) {
				decorView.setBackgroundColor(color);
			}
		}
	}

	private void setOnTouchListener() {
		mUnityPlayer.getView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touches on the Unity view go through the same proxy logic, and a true result
				// consumes them.
				return onTouchEvent(event);
			}
		});
	}

	private void setTouchEventProxy(ActivityTouchEventProxy proxy) {
		// A null proxy turns off forwarding, because onTouchEvent checks for null.
		mTouchEventProxy = proxy;
	}
}
