/*
 * Robolectric tests of the photo-picking flow as the game drives it. The game activity starts
 * PhotoPicker, which opens a system chooser for images. Once a result arrives, the picker sends
 * exactly one message to the registered game object and finishes. choosePhoto replays the script's
 * two calls and builds the picker from the intent the game launched; reply feeds in a result and
 * returns that single message. The cases cover scaling down to at most 1024 px, handing the bitmap
 * over once, reading a content URI through a provider, and the paths that end in a cancel.
 */
package com.Bramerel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.lanbenex.HelloKittyNailSalon.CustomUnityPlayerActivity;
import com.unity3d.player.UnityMessages;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A gallery that knows its images only by display name, as cloud galleries do. */
    public static class GalleryProvider extends ContentProvider {
        /**
         * Static, so a test can set the file before Robolectric creates the provider instance.
         */
        static File sImage;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query returns one row whose first column is null. A two-column projection also
            // gets a display name in its second column, so the picker finds no file path there.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(projection.length == 1 ? new Object[] {null} : new Object[] {null, "pick.png"});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Serves the same file, read-only, for any URI.
            return ParcelFileDescriptor.open(sImage, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
    }

    /** What the game's script does: registers its object, then asks for a photo. */
    private PhotoPicker choosePhoto() {
        // The game activity has to exist first, because the picker is started from it.
        Activity game = Robolectric.buildActivity(CustomUnityPlayerActivity.class).setup().get();
        PhotoPicker.RegisterPhotoPickerCallbacks("PhotoReceiver");
        PhotoPicker.ChoosePhoto();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(PhotoPicker.class.getName(), started.getComponent().getClassName());
        // The picker is built from the very intent the game started, so any extras set on it
        // travel along.
        return Robolectric.buildActivity(PhotoPicker.class, started).setup().get();
    }

    private File image(int width, int height) throws IOException {
        File file = folder.newFile();
        // A blank RGB PNG of the given size; only its dimensions matter to these tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The picker's one reply to a pick of data, after it has finished. */
    private String reply(int requestCode, int resultCode, Intent data) {
        PhotoPicker picker = choosePhoto();
        picker.onActivityResult(requestCode, resultCode, data);
        assertTrue(picker.isFinishing());
        // Messages are recorded as "Object.Method(argument)".
        List<String> received = UnityMessages.received();
        // Exactly one message, so a pick cannot both succeed and cancel.
        assertEquals(1, received.size());
        return received.get(0);
    }

    @Test
    public void pickerOpensTheSystemChooserForAnImage() {
        ShadowActivity.IntentForResult chooser = shadowOf(choosePhoto()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent target = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
        assertEquals("image/*", target.getType());
    }

    @Test
    public void pickedFileComesBackAtMost1024PxAndIsUploadedOnce() throws Exception {
        // 2048x1536 comes back as 1024x768: the longer side is capped at 1024 and the aspect ratio
        // is kept.
        assertEquals("PhotoReceiver.ChoosePhotoSucceed(1024;768)",
                reply(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(2048, 1536)))));
        assertEquals(768, PhotoPicker.m_CurrentChosenBitmap.getHeight());
        // Binding the texture consumes the held bitmap, which is why it is null afterwards.
        PhotoPicker.PhotoModuleBindTexture(1, 1024, 768);
        assertNull(PhotoPicker.m_CurrentChosenBitmap);

        // Clearing the log resets what UnityMessages.received() reports, so the second reply again
        // counts a single message.
        ShadowLog.clear();
        assertEquals("PhotoReceiver.ChoosePhotoSucceed(300;200)",
                reply(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(300, 200)))));
    }

    @Test
    public void galleryImageWithoutAPathIsReadThroughItsProvider() throws Exception {
        GalleryProvider.sImage = image(300, 200);
        Robolectric.setupContentProvider(GalleryProvider.class, "gallery");
        PhotoPicker picker = choosePhoto();
        // For this content URI the reply arrives later rather than within the call, hence the
        // polling below.
        picker.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/7")));

        // Polls for up to ten seconds in 20 ms steps. On a timeout the list stays empty and the
        // assertion below fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (UnityMessages.received().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        // Robolectric's image decoder gives its own size here: the reply names the held bitmap's.
        Bitmap held = PhotoPicker.m_CurrentChosenBitmap;
        assertEquals(List.of("PhotoReceiver.ChoosePhotoSucceed(" + held.getWidth() + ";" + held.getHeight() + ")"),
                UnityMessages.received());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void cancelWrongRequestAndUnreadableImageAllCancel() throws Exception {
        File notAnImage = folder.newFile();
        Files.writeString(notAnImage.toPath(), "not an image");
        // Makes Robolectric's BitmapFactory reject undecodable data, so the text file fails to
        // decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        String cancel = "PhotoReceiver.ChoosePhotoCancel()";

        // A user cancel, which carries no data.
        assertEquals(cancel, reply(1, Activity.RESULT_CANCELED, null));
        ShadowLog.clear();
        // A result under a request code other than 1 also counts as a cancel.
        assertEquals(cancel, reply(2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(300, 200)))));
        ShadowLog.clear();
        // A file that cannot be decoded as an image gives a cancel as well.
        assertEquals(cancel, reply(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notAnImage))));
    }
}
