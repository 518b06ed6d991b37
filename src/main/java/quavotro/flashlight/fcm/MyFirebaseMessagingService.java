/*
 * Turns the data map of a push message into a notification. Fields are read one by one from a
 * JSONObject built from that map. A missing or mistyped optional field keeps its default: null,
 * false or 0. An optional Base64 picture becomes a 100 by 100 Bitmap. Only the data types
 * "notification" and "message" produce a notification, and the two differ only in the tag passed
 * to NotificationHelper.
 */
package quavotro.flashlight.fcm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import messaging.PushMessage;

import com.google.firebase.messaging.FirebaseMessagingService;

import quavotro.flashlight.manager.ContextManager;

import notifications.NotificationHelper;

import coins.ResultCache;

import org.json.JSONException;
import org.json.JSONObject;

import layouts.BitmapCache;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public final ResultCache mapper = new ResultCache(9);
    public final BitmapCache decoder = new BitmapCache(10);

    @Override
    public final void onMessageReceived(PushMessage remoteMessage) {
        // A message with an empty data map is ignored entirely.
        if (remoteMessage.getData().size() > 0) {
            JSONObject jSONObject = new JSONObject(remoteMessage.getData());
            String title = null;
            String message = null;
            String pictureBase64 = null;
            boolean ring = false;
            boolean vibrate = false;
            boolean led = false;
            int LEDColor = 0;
            String link = null;
            String action = null;
            try {
                title = jSONObject.getString("title");
            } catch (JSONException ignored) {
            }
            try {
                message = jSONObject.getString("message");
            } catch (JSONException ignored) {
            }
            try {
                pictureBase64 = jSONObject.getString("pic");
            } catch (JSONException ignored) {
            }
            try {
                ring = jSONObject.getBoolean("isRing");
            } catch (JSONException ignored) {
            }
            try {
                vibrate = jSONObject.getBoolean("isVibrate");
            } catch (JSONException ignored) {
            }
            try {
                led = jSONObject.getBoolean("isLED");
            } catch (JSONException ignored) {
            }
            try {
                LEDColor = jSONObject.getInt("LEDColor");
            } catch (JSONException ignored) {
            }
            try {
                link = jSONObject.getString("link");
            } catch (JSONException ignored) {
            }
            byte[] decodedBytes = null;
            // Malformed Base64 throws, and the exception is swallowed, leaving decodedBytes null
            // and the notification without a picture.
            try {
                decodedBytes = Base64.decode(pictureBase64, Base64.DEFAULT);
            } catch (Exception ignored) {
            }
            Bitmap bitmap = null;
            if (decodedBytes != null) {
                // decodeByteArray returns null for bytes that are not an image, so bitmap may
                // still be null after this.
                bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            }
            try {
                NotificationHelper notificationHelper = null;
                if (bitmap != null) {
                    // The picture is forced to 100 by 100 whatever its aspect ratio, with
                    // filtering on.
                    bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                }
                // Unlike the fields above, data_type and action are required: if either is
                // missing, the JSONException skips the notification altogether.
                String data_type = jSONObject.getString("data_type");
                action = jSONObject.getString("action");
                // Any other data_type value is dropped without a notification.
                if ("notification".equals(data_type)) {
                    notificationHelper = new NotificationHelper(ContextManager.getAppContext());
                    notificationHelper.show(title, message, "notification_activity_tag", ring, vibrate, led, LEDColor, bitmap, action, link);
                } else if ("message".equals(data_type)) {
                    notificationHelper = new NotificationHelper(ContextManager.getAppContext());
                    notificationHelper.show(title, message, "message_activity_tag", ring, vibrate, led, LEDColor, bitmap, action, link);
                }
            } catch (JSONException ignored) {
            }
        }

    }

    @Override
    public final void onDeletedMessages() {
    }


}
