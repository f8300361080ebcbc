/*
 * Draws a single-color panel handle: a rectangle whose top-right corner is replaced by a
 * quarter-ellipse arc. Every constructor and override first asks DexBridge whether the
 * "com.dorlebex" SDK is enabled, and if so wraps its work in StartTimeStats start and stop
 * measurements. When the SDK is disabled, the view skips setup, measures as 0x0 and draws nothing
 * of its own. Construction enables drawing, onLayout captures the size and rebuilds the paint and
 * path, and onDraw fills that path, so the shape exists only after a layout pass.
 */
package com.dorlebex.sdk.api.ui_views.new_panel_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public class PanelShapeHandle extends View {

    /**
     * Size captured in onLayout; initMainShapePath reads these values rather than calling getWidth
     * and getHeight itself.
     */
    private int mViewWidth;
    private int mViewHeight;

    private Paint mPaint;
    /**
     * Set only by the (Context, int) constructor; the AttributeSet constructors leave it at 0, so
     * the paint gets color 0.
     */
    private int mPanelColor;
    /**
     * Rebuilt on every layout and filled by onDraw.
     */
    private Path mMainShapePath;

    public PanelShapeHandle(Context context, int color) {
        // startConstructorMeasure runs as an argument to this(...), so the log call and the
        // measurement start happen before super() is reached, which Java allows no other way. Its
        // boolean result tells the private constructor whether to initialize.
        this(context, color, startConstructorMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;-><init>(Landroid/content/Context;I)V"));
        // Runs after the whole private constructor chain, including init(), has returned, which
        // closes the measurement that startConstructorMeasure opened.
        StartTimeStats.getInstance().stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;-><init>(Landroid/content/Context;I)V");
    }

    public PanelShapeHandle(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, startConstructorMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    public PanelShapeHandle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, startConstructorMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    public PanelShapeHandle(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs, defStyleAttr, defStyleRes, startConstructorMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V"));
        StartTimeStats.getInstance().stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    }

    /**
     * The trailing boolean only tells this overload apart from the public one and carries the
     * enabled flag; when it is false the view is left without a color and without init().
     */
    private PanelShapeHandle(Context context, int color, boolean sdkEnabled) {
        super(context);
        if (!sdkEnabled) {
            return;
        }
        mPanelColor = color;
        init();
    }

    private PanelShapeHandle(Context context, AttributeSet attrs, boolean sdkEnabled) {
        super(context, attrs);
        if (!sdkEnabled) {
            return;
        }
        init();
    }

    private PanelShapeHandle(Context context, AttributeSet attrs, int defStyleAttr, boolean sdkEnabled) {
        super(context, attrs, defStyleAttr);
        if (!sdkEnabled) {
            return;
        }
        init();
    }

    private PanelShapeHandle(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean sdkEnabled) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!sdkEnabled) {
            return;
        }
        init();
    }

    // Logs the constructor call and starts its measurement; returns whether the SDK is enabled
    private static boolean startConstructorMeasure(String signature) {
        // Returns true only when DexBridge reports the SDK enabled, in which case a measurement
        // keyed by "com.dorlebex|" plus the signature has been started.
        Logger.d("KIDOZSDK|SafeDK: Execution> " + signature);
        Logger.d("KIDOZSDK|SafeDK: Execution> " + signature);
        return DexBridge.startMeasureIfSDKEnabled("com.dorlebex|" + signature);
    }

    private void init() {
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->init()V");
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.dorlebex", "Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->init()V");

        // Clears the will-not-draw flag so the framework invokes onDraw for this view.
        setWillNotDraw(false);

        // Renders the view through an offscreen hardware layer; passing null means no special
        // layer paint.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        instance.stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->init()V");
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->onLayout(ZIIII)V");
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.dorlebex", "Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->onLayout(ZIIII)V");

        // The parent View layout runs first; the size is read only afterwards.
        super.onLayout(changed, left, top, right, bottom);

        // Both sizes are stored before layout() so that initMainShapePath builds its path from the
        // current bounds.
        mViewWidth = getWidth();
        mViewHeight = getHeight();

        layout();

        instance.stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->onLayout(ZIIII)V");
    }

    private void layout() {
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->layout()V");
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.dorlebex", "Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->layout()V");

        // The paint and path are recreated on every layout call, including repeated ones where
        // changed is false.
        initShapePaint();
        initMainShapePath();

        instance.stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->layout()V");
    }

    private void initMainShapePath() {
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->initMainShapePath()V");
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.dorlebex", "Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->initMainShapePath()V");

        // The oval spans the whole view, so the arc's radii are half the width and half the
        // height.
        RectF oval0 = new RectF(0, 0, mViewWidth, mViewHeight);
        mMainShapePath= new Path();
        mMainShapePath.moveTo(0, 0);
        // Starts at -90 degrees (top center) and sweeps 90 degrees clockwise to the right center.
        // Because the path is not forced to move, a straight segment joins (0,0) to the arc start.
        // For 200x100 the outline runs (0,0) to (100,0), then arcs to (200,50).
        mMainShapePath.arcTo(oval0, -90, 90);
        // Continues the example: down to (200,100), left to (0,100), and close() returns to (0,0).
        mMainShapePath.lineTo(mViewWidth, mViewHeight);
        mMainShapePath.lineTo(0, mViewHeight);
        mMainShapePath.close();

        instance.stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->initMainShapePath()V");
    }

    private void initShapePaint() {
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->initShapePaint()V");
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.dorlebex", "Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->initShapePaint()V");

        // A new default Paint fills with its default fill style, so the path is drawn solid in
        // mPanelColor.
        mPaint = new Paint();
        mPaint.setColor(mPanelColor);

        instance.stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->initShapePaint()V");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->onDraw(Landroid/graphics/Canvas;)V");
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            super.onDraw(canvas);
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.dorlebex", "Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->onDraw(Landroid/graphics/Canvas;)V");

        // The shape is painted before super.onDraw, so anything the base View draws lands on top
        // of it.
        canvas.drawPath(mMainShapePath, mPaint);

        super.onDraw(canvas);

        instance.stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/PanelShapeHandle;->onDraw(Landroid/graphics/Canvas;)V");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            // With the SDK disabled the view claims no space at all, whatever the parent's measure
            // specs allow.
            setMeasuredDimension(0,0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


}
