/*
 * Calls every FlurryPlugin entry point once and checks, in call order, the reports the FlurryAgent
 * double records. Only reports added after "before" are compared, so entries made during activity
 * setup do not count. Parameters arrive as a flat key, value array that the plugin turns into a
 * map.
 */
package com.Flurry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.flurry.android.FlurryAgent;
import com.lanbenex.HelloKittyNailSalon.CustomUnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FlurryPluginTest {
    @Test
    public void gameCallsReachFlurryAsPairs() {
        Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup();
        int before = FlurryAgent.getReports().size();

        FlurryPlugin.init("API_KEY");
        FlurryPlugin.flurryOnStartSession("API_KEY");
        assertTrue(FlurryAgent.isSessionActive());
        FlurryPlugin.flurryLogEvent("level_up", new String[] {"level", "3"});
        // null parameters log the event without a map.
        FlurryPlugin.flurryLogEvent("no_params", null);
        // An odd-length array drops the parameters: the event is logged bare and an error goes to
        // the log.
        FlurryPlugin.flurryLogEvent("odd", new String[] {"level"});
        // Eleven pairs go in, but only the first ten reach the report; "k=11" is dropped.
        FlurryPlugin.flurryLogEvent("many", new String[] {"a", "1", "b", "2", "c", "3", "d", "4", "e", "5", "f", "6",
                "g", "7", "h", "8", "i", "9", "j", "10", "k", "11"});
        FlurryPlugin.flurryStartTimedEvent("salon_visit", new String[] {"chair", "2"});
        FlurryPlugin.flurryEndTimedEvent("salon_visit", null);
        FlurryPlugin.flurryLogError("E42", "polish spilled");
        FlurryPlugin.OnPageView();
        FlurryPlugin.flurryOnEndSession();

        assertFalse(FlurryAgent.isSessionActive());
        List<String> reports = FlurryAgent.getReports();
        assertEquals(List.of(
                "init API_KEY",
                "session start API_KEY",
                "event level_up {level=3}",
                "event no_params",
                "event odd",
                "event many {a=1, b=2, c=3, d=4, e=5, f=6, g=7, h=8, i=9, j=10}",
                "timed event salon_visit {chair=2}",
                "end timed event salon_visit",
                "error E42: polish spilled",
                "page view",
                "session end API_KEY"), reports.subList(before, reports.size()));
        // The tag is spelled "FlurryPugin", as the plugin writes it; only the first entry under it
        // is checked.
        assertEquals("Improper number of parameters!", ShadowLog.getLogsForTag("FlurryPugin").get(0).msg);
    }
}
