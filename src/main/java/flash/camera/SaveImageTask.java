/*
 * Saves captured JPEG bytes as a rotated image in a Pictures subfolder named after the app, then
 * posts ActivityUpdateTask to the UI thread so the activity captures again. From Android 10 on it
 * inserts a pending MediaStore entry, writes through the content resolver and then publishes it.
 * Earlier versions write a file in the public Pictures directory and register its path with
 * MediaStore. Failures inside the write are reported to CrashLogger and skip the notification.
 */
package flash.camera;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import crash.CrashLogger;
import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.CameraLightActivity;
import app.camera.CameraLightHost;
import layouts.BitmapCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SaveImageTask implements Runnable {
    public final Activity activity;
    public final CameraLightHost callback;
    public final byte[] data;
    public final int rotation;
    public final BitmapCache host;

    /**
     * activity supplies the resolver, strings and UI thread; callback is the host that
     * ActivityUpdateTask casts back to CameraLightActivity.
     */
    public SaveImageTask(BitmapCache host, CameraLightActivity activity, byte[] data, int rotation, CameraLightActivity callback) {
        this.host = host;
        this.activity = activity;
        this.data = data;
        this.rotation = rotation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The formatters are local to each run, so no SimpleDateFormat instance is shared across
        // threads.
        SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.US);
        SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hhmmss", Locale.US);
        String date = DATE_FORMAT.format(new Date());
        // The name is time, underscore, day, then .jpg. hhmmss is a 12-hour clock, so 2:30:05 in
        // the morning and in the afternoon both give 023005.
        String fileName = TIME_FORMAT.format(new Date()) + "_" + date + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        ContentResolver resolver = activity.getContentResolver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String subPath = Environment.DIRECTORY_PICTURES + File.separator + activity.getString(R.string.app_name);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, subPath);
            // IS_PENDING hides the entry from other apps until the bytes are written.
            values.put(MediaStore.Images.Media.IS_PENDING, true);

            Uri uri = resolver.insert(MediaStore.Images.Media.getContentUri("external"), values);
            if (uri == null) {
                // A refused insert ends the run with nothing written and no notification.
                return;
            }

            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Matrix matrix = new Matrix();
            // Rotation is taken modulo 360, so 450 becomes 90 degrees; createBitmap then builds a
            // rotated, filtered copy.
            matrix.setRotate(rotation % 360F);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            try {
                // If writing or closing throws, the entry stays pending and the activity is not
                // notified.
                try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                    rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                }
                values.put(MediaStore.Images.Media.IS_PENDING, false);
                // Clearing IS_PENDING through update publishes the finished image.
                resolver.update(uri, values, null, null);

                activity.runOnUiThread(new ActivityUpdateTask(callback, 0));
            } catch (Exception ex) {
                CrashLogger.getInstance().report(ex);
            }
        } else {
            FileOutputStream outputStream = null;
            try {
                File pictureDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        + File.separator + activity.getString(R.string.app_name));

                if (!pictureDirectory.exists()) {
                    // If the folder can neither be found nor made, the run ends without writing or
                    // notifying.
                    if (!pictureDirectory.mkdirs()) {
                        return;
                    }
                }

                File mPicture = new File(pictureDirectory, fileName);
                // A file with the same name, such as one from two saves in the same second, is
                // truncated and overwritten.
                outputStream = new FileOutputStream(mPicture);

                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Matrix matrix = new Matrix();
                matrix.setRotate(rotation % 360F);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                // Nulling the stream after a normal close keeps the finally block from closing it
                // twice.
                outputStream = null;

                // The _data column carries the file path, so the MediaStore insert points at the
                // written file.
                values.put("_data", mPicture.getAbsolutePath());

                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                activity.runOnUiThread(new ActivityUpdateTask(callback, 1));
            } catch (Exception ex) {
                CrashLogger.getInstance().report(ex);
            } finally {
                // Closes the stream only when an exception skipped the normal close.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception ex) {
                        CrashLogger.getInstance().report(ex);
                    }
                }

            }
        }
    }
}
