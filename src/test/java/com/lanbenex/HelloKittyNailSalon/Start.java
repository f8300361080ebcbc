/*
 * Boots the app's launcher activity under Robolectric, then drives each plug-in in a fixed order,
 * and several steps use the activity created first. Most steps end in show, which prints a header
 * and then the game messages that UnityMessages reads back from the Unity log tag since the
 * previous call, tracked by the mShown index. Other results come straight from Robolectric's
 * shadows (the backed-up entities, toasts, the MoPub log tag) or from the Flurry stub's report
 * list. The volume step starts a producer that is cancelled at the end.
 */
package com.lanbenex.HelloKittyNailSalon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.backup.BackupDataOutput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import com.Bramerel.PhotoPicker;
import com.Bramerix.androidappdata.BudgeAndroidBackup;
import com.Bramerix.androidappdata.BudgeBackupAgent;
import com.Bramerix.hardware.BudgeNetworkBackUp;
import com.Flurry.FlurryPlugin;
import com.dorlebex.sdk.api.ui_views.new_panel_view.LogoView;
import com.dorlebex.sdk.api.ui_views.new_panel_view.PanelShapeHandle;
import com.elbeRia.lnWge.fZy.uDPShCcW.BgpfPCxmaV.Hiyi;
import com.flurry.android.FlurryAgent;
import com.mopub.common.BaseLifecycleListener;
import com.unity3d.ads.core.data.datasource.AdSdkVolumeKt;
import com.unity3d.ads.core.data.datasource.VolumeSettingsChange;
import com.unity3d.player.UnityMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.List;

import javax.imageio.ImageIO;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.channels.ReceiveChannel;

/**
 * Starts the game as Android would, with Robolectric as the host: opens the activity of the
 * manifest's launcher entry and resumes it, then plays the game's scripts and the other hosts once
 * for each plug-in and SDK piece, printing what comes back and each message that the game
 * receives. Run by the README's start command; it is not one of the tests and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * How many of UnityMessages.received() have been printed; show prints from this index on and
     * then moves it to the end, so each message appears once, under the first step after it
     * arrived.
     */
    private int mShown;

    /**
     * Marked as a test only so RobolectricTestRunner starts it; nothing is asserted, so the run
     * fails only when a step throws.
     */
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when the manifest has no launcher entry, and
        // asSubclass throws if the named class is not an Activity; either one ends the run here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // later steps see a resumed activity whose getIntent() is the launch intent.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        show("started " + activity.getLocalClassName());

        // The game's scripts: a photo, picked in the system chooser.
        File photo = new File(app.getCacheDir(), "photo.png");
        // A real 1600x1200 PNG, all black because a new TYPE_INT_RGB image is zero-filled, so the
        // file Uri handed to the picker below names an existing image.
        ImageIO.write(new BufferedImage(1600, 1200, BufferedImage.TYPE_INT_RGB), "png", photo);
        PhotoPicker.RegisterPhotoPickerCallbacks("PhotoReceiver");
        PhotoPicker.ChoosePhoto();
        // Robolectric records the activity start made through the launcher activity instead of
        // running it, so the picker is built here from that recorded intent.
        PhotoPicker picker = Robolectric.buildActivity(PhotoPicker.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Plays the system chooser's return: request code 1, RESULT_OK and the photo's file Uri as
        // the data.
        picker.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        show("picked a 1600x1200 photo");

        // Player prefs, telemetry and key/value backup, then Android's backup pass.
        BudgeAndroidBackup.saveString("PersistentDataAndroidBackupKeys", "coins", null);
        BudgeAndroidBackup.saveString("PersistentDataAndroidBackupLastEditTime", "1", null);
        BudgeAndroidBackup.saveString("coins", "120", null);
        BudgeNetworkBackUp.SaveToKeyValuePair("wardrobe", "{\"dress\":2}");
        BudgeAndroidBackup.backupDataChanged();
        show("prefs: coins " + BudgeAndroidBackup.loadString("coins", "", null)
                + ", telemetry " + BudgeAndroidBackup.loadBudgeTelemetrySharedPreferences("wardrobe"));
        // Robolectric's shadow of this output keeps every entity written to it, which is read back
        // after onBackup.
        BackupDataOutput backup = BackupDataOutputFactory.newInstance();
        ParcelFileDescriptor newState = ParcelFileDescriptor.open(new File(app.getCacheDir(), "backup_state"),
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        // A null old state is how Android asks for a full backup, as on a first backup; newState
        // is opened for create and read/write because onBackup is given it to write the new state
        // into.
        Robolectric.setupBackupAgent(BudgeBackupAgent.class).onBackup(null, backup, newState);
        shadowOf(backup).getEntities().forEach(entity -> System.out.println("   backed up " + entity.key()));

        // Analytics.
        FlurryPlugin.init("API_KEY");
        FlurryPlugin.flurryOnStartSession("API_KEY");
        FlurryPlugin.flurryLogEvent("manicure_done", new String[] {"colour", "pink"});
        FlurryPlugin.flurryOnEndSession();
        // getReports gives a copy of the Flurry stub's list, oldest first, so this prints what the
        // calls above led FlurryPlugin to send.
        show("analytics: " + FlurryAgent.getReports());

        Hiyi.EqAqjDzTnscKXHUyylASwGGciOEDxq(activity);
        // shownToastCount counts every toast shown in this run so far, not only those from this
        // call.
        show("Hiyi called once: " + ShadowToast.shownToastCount() + " toasts");

        // The SDKs' hosts: the panel views in the running activity.
        LinearLayout panel = new LinearLayout(activity);
        PanelShapeHandle handle = new PanelShapeHandle(activity, Color.MAGENTA);
        LogoView logo = new LogoView(activity);
        logo.setLogoImage();
        // Layout params are in pixels: the handle asks for 100 by 40, and the logo, added without
        // params, gets the horizontal LinearLayout's default wrap-content size.
        panel.addView(handle, new LinearLayout.LayoutParams(100, 40));
        panel.addView(logo);
        // -1 is MATCH_PARENT for both sides; addContentView adds the panel beside the content the
        // activity already set, without replacing it.
        activity.addContentView(panel, new LinearLayout.LayoutParams(-1, -1));
        // Runs the main looper's queued work, including the layout pass the new views asked for,
        // so the sizes printed next are measured ones rather than 0x0.
        shadowOf(activity.getMainLooper()).idle();
        show("panel views: handle " + size(handle) + ", logo " + size(logo));

        // MoPub's lifecycle calls its listener.
        Constructor<?> router = Class.forName("com.Vungle.mopub.mobileads.VungleRouter$1").getDeclaredConstructor();
        router.setAccessible(true);
        BaseLifecycleListener listener = (BaseLifecycleListener) router.newInstance();
        listener.onPause(activity);
        listener.onResume(activity);
        // The MoPub stub's base methods log each call under this tag, so these lines show which of
        // the two calls reached the base class.
        ShadowLog.getLogsForTag("MoPub").forEach(item -> System.out.println("   MoPub " + item.msg));

        // The ad SDK observes the volume while the music gets louder.
        ReceiveChannel<VolumeSettingsChange> changes = AdSdkVolumeKt.observeVolume(GlobalScope.INSTANCE, app);
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Raises music by one step, for example from 5 to 6, so the next notification has a
        // changed volume to report.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamVolume(AudioManager.STREAM_MUSIC) + 1, 0);
        // Notifies the settings URI the observer was registered on, which is what runs it.
        app.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        show("volume observer sent " + AdSdkVolumeKt.sent(changes));
        // Cancelling ends the producer's awaitClose, which unregisters the observer; without it
        // the GlobalScope producer would keep it registered.
        changes.cancel(null);
    }

    private static String size(View view) {
        return view.getWidth() + "x" + view.getHeight();
    }

    /** Prints the step, then what the game has received since the last step. */
    private void show(String step) {
        System.out.println("== " + step);
        List<String> received = UnityMessages.received();
        // received is rebuilt from the log on every call; with mShown 3 and 5 messages logged,
        // this prints the fourth and fifth, then mShown becomes 5.
        for (String message : received.subList(mShown, received.size())) {
            System.out.println("   game <- " + message);
        }
        mShown = received.size();
    }
}
