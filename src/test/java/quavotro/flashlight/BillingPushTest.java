/*
 * Feeds intents shaped like push message events into MyFirebaseMessagingService and checks the
 * notifications it posts. The first test sends a complete message with a small PNG picture, sends
 * the notification's content intent, and builds NotificationMessagesActivity from the intent that
 * results. It then checks that back from that screen opens the main screen. The second test checks
 * which combinations of data_type and action produce a notification at all. push is the shared
 * entry: it creates the service and delivers one start command.
 */
package quavotro.flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quavotro.flashlight.fcm.MyFirebaseMessagingService;
import quavotro.flashlight.fcm.NotificationMessagesActivity;
import quavotro.flashlight.ui.activities.MainActivity;

/** A push "message" becomes a notification that opens the messages screen. */
@RunWith(RobolectricTestRunner.class)
public class BillingPushTest {

    @Test
    public void messagePushOpensTheMessagesScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 bitmap, compressed to PNG and Base64-encoded, fills the pic extra, so that
        // extra holds decodable image data.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Every value, including the ring, vibrate and LED flags, is passed as a string, the form
        // that push data fields take.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("title", "Hello")
                .putExtra("message", "A new light mode")
                .putExtra("data_type", "message")
                .putExtra("action", "open")
                .putExtra("isRing", "true")
                .putExtra("isVibrate", "true")
                .putExtra("isLED", "false")
                .putExtra("pic", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        push(event);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // One push posts exactly one notification.
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE));

        // Tapping it opens the messages screen with the push's title and text.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationMessagesActivity.class.getName(), opened.getComponent().getClassName());
        NotificationMessagesActivity screen = Robolectric.buildActivity(NotificationMessagesActivity.class, opened).setup().get();
        assertEquals("Hello", ((TextView) screen.findViewById(R.id.tv_notificationmessage_title)).getText().toString());
        assertEquals("A new light mode", ((TextView) screen.findViewById(R.id.tv_notificationmessage_message)).getText().toString());

        // Back does more than close the screen: it starts MainActivity and then finishes this
        // screen.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** data_type picks the kind of notification; without data_type or action nothing shows. */
    @Test
    public void onlyCompleteMessagesOfAKnownTypeAreShown() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This push has data_type "message" but no action, so nothing is posted.
        push(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "T").putExtra("data_type", "message"));
        // This push has both fields, but "other" is not a known data_type, so nothing is posted
        // either.
        push(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "T").putExtra("action", "a")
                .putExtra("data_type", "other"));
        assertEquals(0, shadowOf(manager).size());
        // data_type "notification" together with an action posts one notification.
        push(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "T").putExtra("action", "a")
                .putExtra("data_type", "notification"));
        assertEquals(1, shadowOf(manager).size());
    }

    static void push(Intent event) {
        // create runs the service's onCreate, and startCommand with flags 0 and start id 1 then
        // delivers the event intent once.
        Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1);
    }
}
