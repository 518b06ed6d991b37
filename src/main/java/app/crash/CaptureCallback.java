/*
 * Receives the uri of the newest saved picture for the camera-light screen. It stores the uri so
 * the pictures button can open it, and shows a downsampled copy as the button's thumbnail.
 * Decoding takes two passes over two streams: the bounds first, then the pixels at a computed
 * sample size.
 */
package app.crash;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import app.gallery.LastImageCallback;

import crash.CrashLogger;

import quavotro.flashlight.ui.activities.CameraLightActivity;

/**
 * Receives the newest saved picture of the camera-light screen (kind 23, the only kind created):
 * the pictures button opens it, and its thumbnail shows on that button.
 */
public final class CaptureCallback implements LastImageCallback {

    /** Shortest edge, in px, that the thumbnail keeps at least. */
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
        // The uri is stored even when it is null, so after a null report the button has no picture
        // to open.
        activity.pictureUri = uri;
        // No picture saved yet: the button keeps its icon.
        if (uri == null) {
            return;
        }
        Bitmap thumbnail = null;
        try {
            // The picture's size is read first, then it is decoded at the largest power-of-two
            // step that keeps it at least THUMB_SIZE, so the full picture is never held here.
            ContentResolver resolver = activity.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Worked example: a 4000x3000 picture has a short edge of 3000. 3000/2, 3000/4 and
            // 3000/8 are all at least 256, but 3000/16 is 187, so inSampleSize stops at 8 and the
            // thumbnail is about 500x375. A picture whose bounds cannot be read has outWidth -1,
            // so the loop never runs.
            while (Math.min(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= THUMB_SIZE) {
                options.inSampleSize *= 2;
            }
            // This is switched back so the second pass returns pixels; each pass opens its own
            // stream because the first stream has already been read to its end.
            options.inJustDecodeBounds = false;
            try (InputStream in = resolver.openInputStream(uri)) {
                thumbnail = BitmapFactory.decodeStream(in, null, options);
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
