/*
 * Draws two panel views off screen and inspects what the shadow canvas recorded. A
 * PanelShapeHandle fills its laid-out bounds with a single path in the colour given to its
 * constructor. LogoView loads R.drawable.logo.
 */
package com.dorlebex.sdk.api.ui_views.new_panel_view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import com.dorlebex.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class PanelViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void panelShapeFillsItsBoundsInItsColour() {
        PanelShapeHandle panel = new PanelShapeHandle(activity, Color.MAGENTA);
        // The view is measured and laid out at 100x40 before drawing, so its path has real bounds.
        panel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 100, 40);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888));
        panel.draw(canvas);

        ShadowCanvas drawn = shadowOf(canvas);
        assertEquals(1, drawn.getPathPaintHistoryCount());
        assertEquals(Color.MAGENTA, drawn.getDrawnPathPaint(0).getColor());
        RectF bounds = new RectF();
        // With exact set to true, computeBounds measures the path itself, and the result must span
        // 0,0 to 100,40.
        drawn.getDrawnPath(0).computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 100, 40), bounds);
    }

    @Test
    public void logoViewShowsTheLogo() {
        LogoView logo = new LogoView(activity);
        logo.setLogoImage();
        // getCreatedFromResId confirms that the drawable was created from the logo resource.
        assertEquals(R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }
}
