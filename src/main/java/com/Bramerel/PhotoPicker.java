/*
 * Lets a Unity game pick an image from the device and hand it to an OpenGL texture. The game
 * stores a callback object name with RegisterPhotoPickerCallbacks, then ChoosePhoto starts this
 * activity, which at once opens a system chooser for images. onActivityResult resolves the
 * returned Uri to a file path and decodes it, or, when no path is found, loads it through the
 * content resolver on a new thread. OnImageLoaded caps the longer side at MAX_IMAGE_SIZE, flips
 * the rows, keeps the bitmap in a static field and sends its size to Unity; PhotoModuleBindTexture
 * later uploads that bitmap.
 */
package com.Bramerel;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.opengl.GLES10;
import android.opengl.GLUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.util.Log;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.unity3d.player.UnityPlayer;

public class PhotoPicker extends Activity
{
    public static final String TAG = "Photo";

    /**
     * Unity object that receives ChoosePhotoSucceed or ChoosePhotoCancel; it must be set through
     * RegisterPhotoPickerCallbacks before ChoosePhoto, since every result message of this activity
     * is addressed to this name.
     */
    static String m_CallbackGameObjectName;
    /**
     * Flipped, size-capped bitmap waiting for upload; written by OnImageLoaded, which can run on
     * the main thread or on the worker thread of LoadPicasaImageFromGallery, and cleared by
     * PhotoModuleBindTexture.
     */
    static Bitmap m_CurrentChosenBitmap;

    public static void RegisterPhotoPickerCallbacks(String callbackGameObjectName)
    {
        m_CallbackGameObjectName = callbackGameObjectName;
    }

    public static void ChoosePhoto()
    {
        // Uses Unity's current activity as the Context because these static entry points have none
        // of their own.
        Intent pickerActivity = new Intent(UnityPlayer.currentActivity, PhotoPicker.class);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(UnityPlayer.currentActivity, pickerActivity);
    }

    // Uploads the chosen bitmap into the given texture once, then releases it
    static void PhotoModuleBindTexture(int texID, int width, int height)
    {
        if(m_CurrentChosenBitmap != null)
        {
            // texSubImage2D writes into texture storage that must already exist, starting at
            // offset 0,0, so the texture has to be allocated at least as large as the size sent
            // with ChoosePhotoSucceed.
            GLES10.glBindTexture(GLES10.GL_TEXTURE_2D, texID);
            GLUtils.texSubImage2D(GLES10.GL_TEXTURE_2D, 0, 0, 0, m_CurrentChosenBitmap);
        }
        // Cleared even when nothing was uploaded, so each chosen image is uploaded at most once
        // and further calls do nothing until another pick succeeds.
        m_CurrentChosenBitmap = null;
    }

    /**
     * Upper bound, in pixels, for the longer side of the bitmap kept for the game.
     */
    final static int MAX_IMAGE_SIZE = 1024;
    /**
     * Matched in onActivityResult; a result for any other request code ends in the cancel message.
     */
    private static final int REQUEST_SELECT_PICTURE = 1;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The activity sets no layout; its only work is to launch the chooser and relay the
        // result.
        ShowPicker();
    }

    void ShowPicker()
    {
        Intent intent = new Intent();
        // The wildcard MIME type lets any image provider answer ACTION_GET_CONTENT; the chooser is
        // given an empty title.
        safedk_Intent_setType_2c6cf40cea6f6cb27bf529de9a81db02(intent, "image/*");
        safedk_Intent_setAction_93e98bf38d6b42cf221406daa2001971(intent, Intent.ACTION_GET_CONTENT);
        safedk_PhotoPicker_startActivityForResult_e7b951b92e51bc46eeec53dcdcc1a6e5(this,
                safedk_Intent_createChooser_117098a68c6c24b1391dfc307f665afb(intent, ""), REQUEST_SELECT_PICTURE);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data)
    {
        // Starts as failed so every path that does not reach the end of the try block, including a
        // non-OK result code, another request code or an exception, sends the cancel message.
        boolean isPickFailed = true;

        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_PICTURE)
        {
            try
            {
                String filePath = null;
                final Uri pickedImage = safedk_Intent_getData_2ebe776b675128f3fe522db50182bab5(data);

                // GetImagePath throws if the DATA column is missing or the cursor has no rows; the
                // catch below turns that into a cancel.
                filePath = GetImagePath(pickedImage);
                if (filePath != null)
                {
                    // decodeFile returns null when the file cannot be decoded; OnImageLoaded then
                    // throws on getWidth, which also lands in the catch and sends a cancel.
                    Bitmap pickedBitmap = BitmapFactory.decodeFile(filePath);
                    OnImageLoaded(pickedBitmap);
                }
                else
                    LoadPicasaImageFromGallery(pickedImage);

                // Also set when loading was handed to the worker thread, because that thread
                // reports its own success or cancel later; only the synchronous part is judged
                // here.
                isPickFailed = false;
            }
            catch (Exception e)
            {
                Log.w(TAG, e.toString());
            }
        }

        if (isPickFailed)
            OnCancelPicker();
    }

    private void OnImageLoaded(Bitmap pickedBitmap)
    {
        int finalWidth;
        int finalHeight;

        // maxDim ends up as the longer side; for a 2048x1536 image it is 2048.
        int maxDim = pickedBitmap.getWidth();

        if(pickedBitmap.getHeight() > maxDim)
            maxDim = pickedBitmap.getHeight();

        if(maxDim > MAX_IMAGE_SIZE)
        {
            // One factor for both sides keeps the aspect ratio: 1024 / 2048 = 0.5 turns 2048x1536
            // into 1024x768. Images whose longer side is at most 1024 keep their size.
            float downScale = (float)MAX_IMAGE_SIZE / maxDim;

            finalWidth = (int)(pickedBitmap.getWidth() * downScale);
            finalHeight = (int)(pickedBitmap.getHeight() * downScale);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(pickedBitmap, finalWidth, finalHeight, true);
            m_CurrentChosenBitmap = FlipImageOnYAxis(scaledBitmap);
        }
        else
        {
            finalWidth = pickedBitmap.getWidth();
            finalHeight = pickedBitmap.getHeight();
            m_CurrentChosenBitmap = FlipImageOnYAxis(pickedBitmap);
        }

        // The payload is the final size as width;height, e.g. 1024;768, matching the bitmap now
        // held in m_CurrentChosenBitmap.
        UnityPlayer.UnitySendMessage(m_CallbackGameObjectName, "ChoosePhotoSucceed",  finalWidth + ";" + finalHeight);
        finish();
    }

    private Bitmap FlipImageOnYAxis(Bitmap image)
    {
        Matrix matrix = new Matrix();
        // Scale (1, -1) mirrors top to bottom, so row 0 of the result is the source's last row,
        // which matches OpenGL's convention that texture row 0 is the bottom.
        matrix.postScale(1,-1);
        return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
    }

    private void OnCancelPicker()
    {
        // Sent with an empty payload; also reached from the worker thread when loading there
        // fails.
        UnityPlayer.UnitySendMessage(m_CallbackGameObjectName, "ChoosePhotoCancel", "");
        finish();
    }

    private String GetImagePath(final Uri uri)
    {
        String selectedImagePath = null;
        // Asks only for the DATA column, which holds a file-system path when the provider exposes
        // one.
        String[] projection = { MediaColumns.DATA };
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        // With no cursor the Uri's own path is taken as the file path.
        if (cursor != null)
        {
            try
            {
                int column_index = cursor.getColumnIndexOrThrow(MediaColumns.DATA);
                cursor.moveToFirst();
                // A null value here sends onActivityResult to LoadPicasaImageFromGallery instead
                // of decodeFile.
                selectedImagePath = cursor.getString(column_index);
            }
            finally
            {
                // Closed in finally so the cursor is released even when the column lookup or read
                // throws.
                cursor.close();
            }
        }
        else
            selectedImagePath = uri.getPath();

        return selectedImagePath;
    }

    private void LoadPicasaImageFromGallery(Uri uri)
    {
        String[] projection = { MediaColumns.DATA, MediaColumns.DISPLAY_NAME };

        // The query only checks that the provider answers and has a DISPLAY_NAME column; the
        // bitmap itself is read by Uri, not by path.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null)
        {
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(MediaColumns.DISPLAY_NAME);
            // A missing DISPLAY_NAME column, like a null cursor below, cancels without trying to
            // load.
            if (columnIndex != -1)
            {
                // Decoding runs on a new thread, so OnImageLoaded, UnitySendMessage and finish are
                // then called from that thread rather than the main thread.
                Thread thread = new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            Bitmap pickedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                            OnImageLoaded(pickedBitmap);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                            OnCancelPicker();
                        }
                    }
                });
                thread.start();
            }
            else
                OnCancelPicker();

            // Closed right after the thread starts; the thread uses only the Uri, not the cursor.
            cursor.close();
        }
        else
            OnCancelPicker();
    }

    /**
     * Logs the call, then starts the activity only for a non-null intent; a null intent is dropped
     * and nothing is reported to Unity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
        {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * For a null target it returns the object DexBridge.generateEmptyObject builds for the Intent
     * type instead of calling createChooser; ShowPicker always passes a non-null target.
     */
    public static Intent safedk_Intent_createChooser_117098a68c6c24b1391dfc307f665afb(Intent target, CharSequence title)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->createChooser(Landroid/content/Intent;Ljava/lang/CharSequence;)Landroid/content/Intent;");
        if (target == null)
        {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return Intent.createChooser(target, title);
    }

    /**
     * With a null result Intent it returns DexBridge's empty Uri object instead of calling
     * getData.
     */
    public static Uri safedk_Intent_getData_2ebe776b675128f3fe522db50182bab5(Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->getData()Landroid/net/Uri;");
        if (intent == null)
        {
            return (Uri) DexBridge.generateEmptyObject("Landroid/net/Uri;");
        }
        return intent.getData();
    }

    /**
     * Like the other Intent wrappers: logs, and for a null intent returns DexBridge's empty Intent
     * instead of setting the action.
     */
    public static Intent safedk_Intent_setAction_93e98bf38d6b42cf221406daa2001971(Intent intent, String action)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setAction(Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null)
        {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.setAction(action);
    }

    public static Intent safedk_Intent_setType_2c6cf40cea6f6cb27bf529de9a81db02(Intent intent, String type)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Intent;->setType(Ljava/lang/String;)Landroid/content/Intent;");
        if (intent == null)
        {
            return (Intent) DexBridge.generateEmptyObject("Landroid/content/Intent;");
        }
        return intent.setType(type);
    }

    /**
     * Starts the chooser for a result only when the intent is non-null; otherwise onActivityResult
     * never runs and the picker activity stays open.
     */
    public static void safedk_PhotoPicker_startActivityForResult_e7b951b92e51bc46eeec53dcdcc1a6e5(PhotoPicker picker,
            Intent intent, int requestCode)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/Bramerel/PhotoPicker;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null)
        {
            return;
        }
        picker.startActivityForResult(intent, requestCode);
    }
}
