/*
 * Checks that the listener class VungleRouter$1 logs each lifecycle call under the "MoPub" tag, as
 * the method name followed by the activity's simple class name, in call order.
 */
package com.Vungle.mopub.mobileads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class VungleRouterListenerTest {
    @Test
    public void pauseAndResumeReachMoPubsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener is built directly, with no router involved.
        VungleRouter$1 listener = new VungleRouter$1();
        listener.onPause(activity);
        listener.onResume(activity);

        assertEquals(List.of("onPause Activity", "onResume Activity"),
                ShadowLog.getLogsForTag("MoPub").stream().map(item -> item.msg).collect(Collectors.toList()));
    }
}
