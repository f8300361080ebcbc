/*
 * ImageView for a panel logo whose construction, setup and image loading are gated and timed
 * through DexBridge and StartTimeStats. Each public constructor delegates to a private one taking
 * an extra StartTimeStats argument; the private one builds the view, starts a measurement and runs
 * init only when enabled, and the public one stops that measurement after the delegate returns.
 * setLogoImage and init follow one pattern: log, skip when "com.dorlebex" is disabled, otherwise
 * time an inner method. onMeasure checks the same flag on every layout pass.
 */
package com.dorlebex.sdk.api.ui_views.new_panel_view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorlebex.sdk.R;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * ImageView that does its setup and takes space only while the "com.dorlebex" SDK flag is enabled.
 * Otherwise init does nothing and the view measures 0x0.
 */
public class LogoView extends ImageView {
    // Measured variants; the trailing stats argument only selects the overload
    private LogoView(final Context context, final StartTimeStats stats) {
        super(context);
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;)V");
        // startMeasureIfSDKEnabled both checks the flag and opens the timing entry; when it
        // returns false, init is skipped and the view keeps only what the ImageView constructor
        // set up.
        if (!DexBridge.startMeasureIfSDKEnabled("com.dorlebex|Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;)V")) {
            return;
        }
        init();
    }

    private LogoView(final Context context, final AttributeSet attrs, final StartTimeStats stats) {
        super(context, attrs);
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        if (!DexBridge.startMeasureIfSDKEnabled("com.dorlebex|Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V")) {
            return;
        }
        init();
    }

    private LogoView(final Context context, final AttributeSet attrs, final int defStyleAttr, final StartTimeStats stats) {
        super(context, attrs, defStyleAttr);
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        if (!DexBridge.startMeasureIfSDKEnabled("com.dorlebex|Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V")) {
            return;
        }
        init();
    }

    private LogoView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes, final StartTimeStats stats) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
        if (!DexBridge.startMeasureIfSDKEnabled("com.dorlebex|Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V")) {
            return;
        }
        init();
    }

    @SuppressWarnings("unused")
    public LogoView(final Context context) {
        // this(...) must be the first statement, so the measurement opened inside the private
        // constructor can only be closed here, after it returns; stopMeasure runs even when the
        // flag was off and no measurement was started.
        this(context, StartTimeStats.getInstance());
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;)V");
    }

    @SuppressWarnings("unused")
    public LogoView(final Context context, @Nullable final AttributeSet attrs) {
        // Same split as the one-argument form: the private overload opens the measurement and this
        // constructor closes it under the same signature string.
        this(context, attrs, StartTimeStats.getInstance());
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    }

    @SuppressWarnings("unused")
    public LogoView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, StartTimeStats.getInstance());
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    }

    @SuppressWarnings("unused")
    public LogoView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        this(context, attrs, defStyleAttr, defStyleRes, StartTimeStats.getInstance());
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
        StartTimeStats.getInstance().stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    }

    private void init() {
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;->init()V");
        // Checks the flag again and, when enabled, times
        // safedk_LogoView_init_1c28ea95cadd7d20c3a77a4e46fca2f5, whose body is empty, so the call
        // adds only the log line and the timing entry.
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.dorlebex", "Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;->init()V");
        safedk_LogoView_init_1c28ea95cadd7d20c3a77a4e46fca2f5();
        instance.stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;->init()V");
    }

    private void safedk_LogoView_init_1c28ea95cadd7d20c3a77a4e46fca2f5() {
    }

    /**
     * Does the real work and is public, so calling it directly sets R.drawable.logo without the
     * flag check or timing done by setLogoImage.
     */
    public void safedk_LogoView_setLogoImage_fba789cb8f1050ef30adb84430ef868b() {
        setImageResource(R.drawable.logo);
    }

    public void setLogoImage() {
        Logger.d("KIDOZSDK|SafeDK: Execution> Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;->setLogoImage()V");
        // When disabled the drawable is not set, leaving whatever image the view already had.
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.dorlebex", "Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;->setLogoImage()V");
        safedk_LogoView_setLogoImage_fba789cb8f1050ef30adb84430ef868b();
        instance.stopMeasure("Lcom/dorlebex/sdk/api/ui_views/new_panel_view/LogoView;->setLogoImage()V");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Checked on every measure pass rather than once at construction, so the measured size
        // follows the flag's current value.
        if (!DexBridge.isSDKEnabled("com.dorlebex")) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
