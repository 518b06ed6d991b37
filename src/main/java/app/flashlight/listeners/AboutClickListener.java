package app.flashlight.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.AboutActivity;

/**
 * Click listener for actions within the About screen.
 * <p>
 * Provides handlers for sending support emails and opening
 * external documentation links.
 */
public final class AboutClickListener implements View.OnClickListener {

    public final AboutActivity activity;
    public final int mode;

    /**
     * Creates a new click listener for the About activity.
     *
     * @param activity current About activity
     * @param mode     identifies the intended click action
     */
    public AboutClickListener(AboutActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View v) {
        // Mode 0 sends a support email. Every other mode value opens the documentation link.
        switch (mode) {
            case 0: // Email support
                // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + activity.getResources().getString(R.string.email)));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                        activity.getResources().getString(R.string.app_name) + " Support");
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                // startsWith is case-sensitive. If the model already begins with the manufacturer
                // name, only the model is sent, so the name is not repeated (manufacturer "acme",
                // model "acme X1" sends just the model).
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Model Number: "
                        + (model.startsWith(manufacturer)
                                ? AboutActivity.toTitleCase(model)
                                : AboutActivity.toTitleCase(manufacturer) + " " + model));
                // Any failure, such as no app able to handle the intent, is swallowed, and the
                // click does nothing.
                try {
                    activity.startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (Exception ignored) {
                }
                break;
            default: // Documentation link
                Intent viewIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://flashlight.example/document"));
                try {
                    activity.startActivity(viewIntent);
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
