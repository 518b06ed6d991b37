/*
 * One-method callback for the newest saved picture's uri; null means no picture exists.
 */
package app.gallery;

import android.net.Uri;

/**
 * Told, on the UI thread, the content uri of the newest picture the app saved.
 */
public interface LastImageCallback {
    void onLastImage(Uri uri);
}
