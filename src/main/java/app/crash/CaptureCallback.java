package app.crash;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import app.gallery.LastImageCallback;

import quavotro.flashlight.ui.activities.CameraLightActivity;

/**
 * Receives the newest saved picture of the camera-light screen (kind 23, the only kind created):
 * the pictures button opens it, and its thumbnail shows on that button.
 */
public final class CaptureCallback implements LastImageCallback {

    /** Edge of the requested thumbnail, in px. */
    public static final int THUMB_SIZE = 256;

    public final Object target;
    public final int kind;

    public CaptureCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLastImage(Uri uri) {
        CameraLightActivity activity = (CameraLightActivity) target;
        activity.pictureUri = uri;
        Bitmap thumbnail = null;
        try {
            // The thumbnail is small, so the full picture is never decoded here.
            if (Build.VERSION.SDK_INT >= 29) {
                thumbnail = activity.getContentResolver().loadThumbnail(uri, new Size(THUMB_SIZE, THUMB_SIZE), null);
            } else {
                thumbnail = MediaStore.Images.Thumbnails.getThumbnail(activity.getContentResolver(),
                        ContentUris.parseId(uri), MediaStore.Images.Thumbnails.MINI_KIND, null);
            }
        } catch (Exception e) {
            // Without a thumbnail the button keeps its icon; the picture still opens.
            CrashLogger.getInstance().logException(e);
        }
        if (thumbnail != null) {
            activity.picturesImage.setImageBitmap(thumbnail);
        }
    }
}
