/*
 * Checks that Hiyi's static method shows nothing on its first two calls and a single toast with a
 * fixed text on the third, with the count kept between calls.
 */
package com.elbeRia.lnWge.fZy.uDPShCcW.BgpfPCxmaV;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HiyiTest {
    @Test
    public void toastShowsFromTheThirdCallOn() {
        Context context = RuntimeEnvironment.getApplication();
        Hiyi.EqAqjDzTnscKXHUyylASwGGciOEDxq(context);
        Hiyi.EqAqjDzTnscKXHUyylASwGGciOEDxq(context);
        // The count carries over from call to call, so this assertion depends on no earlier call
        // in the process.
        assertEquals(0, ShadowToast.shownToastCount());

        Hiyi.EqAqjDzTnscKXHUyylASwGGciOEDxq(context);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Скaчано с www.mods.example.", ShadowToast.getTextOfLatestToast());
    }
}
