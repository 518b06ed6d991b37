/*
 * Displays the title and message extras of its launch intent, and on Back opens MainActivity and
 * finishes itself.
 */
package quavotro.flashlight.fcm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.tasks.BaseActivity;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.MainActivity;

public class NotificationMessagesActivity extends BaseActivity {


    /**
     * These placeholders show only when the intent carries no extras at all.
     */
    public String title = "Title";
    public String message = "Message";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_messages);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but a key is absent, getString returns null, which replaces the
            // default, and the TextView shows empty text.
            title = bundle.getString("title");
            message = bundle.getString("message");
        }

        TextView tvTitle = findViewById(R.id.tv_notificationmessage_title);
        TextView tvMessage = findViewById(R.id.tv_notificationmessage_message);
        tvTitle.setText(title);
        tvMessage.setText(message);

    }

    @Override
    public final void onBackPressed() {
        // Back always leads to MainActivity rather than to whatever screen lay below this one.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
