/*
 * Tests the game's main activity under Robolectric. On creation it forces the US locale, paints
 * the window black and gives the player view a touch listener. Touches are turned into calls on an
 * ActivityTouchEventProxy, every resume restores purchases through BudgeIAP, and permission
 * results are forwarded through Permissions. The billing double is reset after each test so that
 * owned purchases do not carry over. RecordingProxy records each call as text, so their order can
 * be asserted.
 */
package com.lanbenex.HelloKittyNailSalon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.bramerix.platforms.android.ActivityTouchEventProxy;
import com.unity3d.player.UnityMessages;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {

    /** Records what the activity hands to the game's touch proxy. */
    static class RecordingProxy implements ActivityTouchEventProxy {
        final List<String> calls = new ArrayList<>();
        /**
         * OnTouchCancelled returns this value, and the listener passes it back as its own result
         * for cancel events.
         */
        boolean cancelAnswer;

        @Override public void OnOrientationAngleUpdated(float angle) { calls.add("orientation " + angle); }
        @Override public void OnPositionUpdated(float x, float y) { calls.add("position " + x + "," + y); }
        @Override public void OnTiltAngleUpdated(float angle) { calls.add("tilt " + angle); }
        @Override public boolean OnTouchCancelled() { calls.add("cancelled"); return cancelAnswer; }
    }

    @After
    public void ownNothing() {
        BillingClient.setOwnedPurchasesForTest(Collections.emptyList());
    }

    private static View playerView(CustomUnityPlayerActivity activity) {
        // The player view is the first child of the content frame.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** One pointer per position pair, each with the given orientation and tilt. */
    private static MotionEvent touch(int action, int flags, float orientation, float tilt, float... positions) {
        // positions holds x,y pairs, so an odd trailing value is ignored.
        int count = positions.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = positions[2 * i];
            coords[i].y = positions[2 * i + 1];
            coords[i].orientation = orientation;
            coords[i].setAxisValue(MotionEvent.AXIS_TILT, tilt);
        }
        // Down time and event time are 0. flags is the last argument, which is how FLAG_CANCELED
        // gets onto an event.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, flags);
    }

    @Test
    public void startShowsThePlayerInUsLocaleOnBlack() {
        // A non-US default set beforehand shows that the activity itself changes it.
        Locale.setDefault(Locale.GERMANY);
        CustomUnityPlayerActivity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();

        assertEquals(Locale.US, Locale.getDefault());
        assertEquals(0xFF000000, ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        assertNotNull(shadowOf(playerView(activity)).getOnTouchListener());
    }

    @Test
    public void touchesReachTheProxyAndCancelsAskIt() throws Exception {
        CustomUnityPlayerActivity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
        RecordingProxy proxy = new RecordingProxy();
        // setTouchEventProxy is private, so it is called by reflection.
        Method setProxy = CustomUnityPlayerActivity.class.getDeclaredMethod("setTouchEventProxy", ActivityTouchEventProxy.class);
        setProxy.setAccessible(true);
        setProxy.invoke(activity, proxy);
        View view = playerView(activity);

        // A down event is not consumed (false), and the proxy gets orientation, position and tilt,
        // in that order.
        assertFalse(view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0.5f, 0.25f, 10, 20)));
        assertEquals(List.of("orientation 0.5", "position 10.0,20.0", "tilt 0.25"), proxy.calls);

        proxy.calls.clear();
        proxy.cancelAnswer = true;
        // For a cancel the listener returns the proxy's answer. Index 3 is used because the three
        // updates come first.
        assertTrue(view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 0, 0, 0, 10, 20)));
        assertEquals("cancelled", proxy.calls.get(3));

        // A second pointer lifted with the canceled flag: its own position, and a cancel.
        proxy.calls.clear();
        // POINTER_UP with pointer index 1 packed into the index bits.
        int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        assertTrue(view.dispatchTouchEvent(touch(pointerUp, MotionEvent.FLAG_CANCELED, 0, 0, 10, 20, 30, 40)));
        // Only the lifted pointer, at 30,40, is reported; pointer 0 is not.
        assertEquals(List.of("orientation 0.0", "position 30.0,40.0", "tilt 0.0", "cancelled"), proxy.calls);

        // Without the flag a pointer-up is no cancel, and the proxy's answer is not asked.
        proxy.calls.clear();
        // The result is false and OnTouchCancelled is not called, even though cancelAnswer is
        // still true.
        assertFalse(view.dispatchTouchEvent(touch(pointerUp, 0, 0, 0, 10, 20, 30, 40)));
        assertFalse(proxy.calls.contains("cancelled"));

        proxy.cancelAnswer = false;
        // With cancelAnswer false, a cancel returns false, which shows the result really comes
        // from the proxy.
        assertFalse(view.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 0, 0, 0, 10, 20)));
    }

    @Test
    public void everyResumeRestoresPurchases() throws Exception {
        ActivityController<CustomUnityPlayerActivity> controller = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup();
        // setup already runs one resume, but nothing is owned yet, so no BudgeIAP message is sent.
        assertFalse(UnityMessages.received().stream().anyMatch(message -> message.startsWith("BudgeIAP.")));

        // The purchase is built from its JSON, and its productId becomes the reported product id.
        BillingClient.setOwnedPurchasesForTest(List.of(new Purchase("{\"productId\":\"no_ads\"}", "")));
        // The second resume reports the owned product; the list holds exactly that one message.
        controller.pause().resume();
        assertEquals(List.of("BudgeIAP.OnPurchaseRestored(no_ads)"), UnityMessages.received());
    }

    @Test
    public void permissionResultsReachTheGame() {
        CustomUnityPlayerActivity activity = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
        // One permission granted and one denied give one message each, in array order.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertEquals(List.of("Permissions.OnPermissionGranted(android.permission.CAMERA)",
                "Permissions.OnPermissionDenied(android.permission.RECORD_AUDIO)"), UnityMessages.received());
    }
}
