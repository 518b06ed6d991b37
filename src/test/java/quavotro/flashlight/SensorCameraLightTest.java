/*
 * Drives the camera light screen against SensorDevice's camera setup and SensorMediaStore, a
 * content provider created under MediaStore.AUTHORITY whose rows and opened files the test
 * inspects. The first test covers the preview, torch, zoom, two pictures, and the viewer and back
 * buttons. The second covers the hub's camera permission request, and the third covers the
 * thumbnail of a picture already saved and the toast when no camera opens. Saving and thumbnail
 * loading finish off the main thread, so waitFor polls with real sleeps while idling the looper.
 * Torch and surface statics are reset after each test.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.widget.ImageView;

import app.ads.AdDeletionConfig;

import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import quavotro.flashlight.ui.activities.CameraLightActivity;
import quavotro.flashlight.ui.activities.WinActivity;

/** Camera light, which the hub's camera button opens; the shutter gives SensorDevice.PictureCamera's JPEG. */
@RunWith(RobolectricTestRunner.class)
public class SensorCameraLightTest {

    /**
     * The Robolectric application, used for permissions, strings and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearStatics() {
        // These statics are shared across tests in the same JVM, so they are reset after each one.
        AdDeletionConfig.torchOn = false;
        AdDeletionConfig.surfaceHolder = null;
    }

    /** Runs the main looper until the screen's background threads have handed their result on. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, before the final assert fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle runs only tasks already posted, and the real sleep gives background threads
            // time to post theirs.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap thumbnail(CameraLightActivity screen) {
        return ((BitmapDrawable) screen.picturesImage.getDrawable()).getBitmap();
    }

    private static int iconOf(ImageView view) {
        // Returns the resource id the drawable was created from, so icons are compared by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void previewTorchZoomPictureAndLastPicture() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        SensorDevice.backCamera1();
        SensorMediaStore media = Robolectric.buildContentProvider(SensorMediaStore.class).create(MediaStore.AUTHORITY).get();
        CameraLightActivity screen = Robolectric.buildActivity(CameraLightActivity.class).setup().get();

        // The back camera previews on the screen's surface; its first frame lights the torch.
        SurfaceHolder holder = SensorDevice.previewSurface();
        // The surface callback is invoked directly, and the assertions below check that it opened
        // a camera and started the preview on this holder.
        screen.surfaceCreated(holder);
        Camera camera = screen.torchController.camera;
        assertSame(holder, shadowOf(camera).getPreviewDisplay());
        assertTrue(shadowOf(camera).isPreviewing());
        // Zoom support and a maximum of 10 are set before the first frame arrives and before the
        // zoom bar moves.
        camera.getParameters().set("zoom-supported", "true");
        camera.getParameters().set("max-zoom", 10);
        // A one-byte frame fires the preview callback; the torch and the flash_on icon are checked
        // after it.
        shadowOf(camera).invokePreviewCallback(new byte[1]);
        assertTrue(SensorDevice.torchOn(1, screen.torchController, null));
        assertEquals(R.drawable.flash_on, iconOf(screen.flashModeIcon));

        // The flash button switches the torch and its icon.
        screen.findViewById(R.id.bcameraflashmode).performClick();
        assertFalse(SensorDevice.torchOn(1, screen.torchController, null));
        assertEquals(R.drawable.flash_off, iconOf(screen.flashModeIcon));
        screen.findViewById(R.id.bcameraflashmode).performClick();
        assertTrue(SensorDevice.torchOn(1, screen.torchController, null));
        assertEquals(R.drawable.flash_on, iconOf(screen.flashModeIcon));

        // The zoom bar spans the camera's zoom steps.
        screen.zoomSeekBar.setProgress(4);
        assertEquals(4, camera.getParameters().getZoom());
        // The bar spans only the camera's 10 zoom steps, so progress 30 ends at zoom 10.
        screen.zoomSeekBar.setProgress(30);
        assertEquals(10, camera.getParameters().getZoom());

        // The shutter saves a JPEG under Pictures/<app_name>; the thumbnail then shows it.
        assertNull(screen.pictureUri);
        screen.findViewById(R.id.bcameratakepicture).performClick();
        // Polling on pictureUri waits for the background save to hand its result back.
        waitFor(() -> screen.pictureUri != null);
        assertEquals(1, media.rows.size());
        ContentValues row = media.rows.get(0);
        // The name is six digits, an underscore, eight digits and .jpg.
        assertTrue(row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("\\d{6}_\\d{8}\\.jpg"));
        assertEquals("image/jpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/" + screen.getString(R.string.app_name), row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // IS_PENDING is cleared once the write is done.
        assertFalse(row.getAsBoolean(MediaStore.MediaColumns.IS_PENDING));
        // The picture's file is closed once it is written.
        assertFalse(media.opened.get(0).getFileDescriptor().valid());
        // The first row in SensorMediaStore gets id 1, and the screen keeps that row's URI.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), screen.pictureUri);
        assertEquals(8, thumbnail(screen).getWidth());

        // Held upright, the next picture is turned a quarter; the thumbnail shows this newest one.
        screen.orientationListener.onOrientationChanged(0);
        screen.findViewById(R.id.bcameratakepicture).performClick();
        // Waits for both a second row and pictureUri moving to id 2, so the thumbnail checked next
        // is the newest picture.
        waitFor(() -> media.rows.size() == 2 && screen.pictureUri.equals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2)));
        // The newest picture's thumbnail is 6 wide and 8 high, where the first one was 8 wide.
        assertEquals(6, thumbnail(screen).getWidth());
        assertEquals(8, thumbnail(screen).getHeight());

        // The pictures button opens it in a viewer.
        screen.findViewById(R.id.bcamerapictures).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(screen.pictureUri, view.getData());
        assertEquals("image/*", view.getType());
        // The viewer is granted read access to the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // Back releases the camera and closes the screen.
        screen.findViewById(R.id.bcameraback).performClick();
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hubAsksForTheCameraBeforeOpeningTheScreen() {
        // No camera permission is granted in this test, so the hub has to ask first.
        WinActivity win = Robolectric.buildActivity(WinActivity.class).setup().get();
        win.findViewById(R.id.btn_win_cameralight).performClick();
        // Only the system's permission screen starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(win).getNextStartedActivity().getAction());
        assertEquals(111, shadowOf(win).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(win).getLastRequestedPermission().requestedPermissions[0]);

        // Denied: nothing opens. Granted: the camera light opens.
        win.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // A denied result starts no activity.
        assertNull(shadowOf(win).getNextStartedActivity());
        win.onRequestPermissionsResult(111, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(CameraLightActivity.class.getName(), shadowOf(win).getNextStartedActivity().getComponent().getClassName());
        // Once the camera is allowed, the button opens the screen at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        win.findViewById(R.id.btn_win_cameralight).performClick();
        assertEquals(CameraLightActivity.class.getName(), shadowOf(win).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reopenedScreenShowsTheLastPictureAndTellsWhenNoCameraOpens() throws Exception {
        SensorMediaStore media = Robolectric.buildContentProvider(SensorMediaStore.class).create(MediaStore.AUTHORITY).get();
        ContentValues saved = new ContentValues();
        saved.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/" + app.getString(R.string.app_name));
        // A row under the app's Pictures folder, holding an 8 × 6 JPEG, is saved before the screen
        // opens.
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), saved);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        CameraLightActivity screen = Robolectric.buildActivity(CameraLightActivity.class).setup().get();
        // On creation the screen finds the last saved picture in the background, and waitFor idles
        // until it is set.
        waitFor(() -> screen.pictureUri != null);
        assertEquals(uri, screen.pictureUri);
        assertEquals(8, thumbnail(screen).getWidth());

        // No back camera (or it is taken): the preview stays dark and the user is told.
        ShadowCamera.clearCameraInfo();
        screen.surfaceCreated(SensorDevice.previewSurface());
        // The controller keeps a null camera, and the light_busy toast is the latest one shown.
        assertNull(screen.torchController.camera);
        assertEquals(screen.getString(R.string.light_busy), ShadowToast.getTextOfLatestToast());
    }
}
