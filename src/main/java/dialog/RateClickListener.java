/*
 * Handles the rating prompt's buttons: action 0 opens the app's store page, records a value in
 * preferences and dismisses, while any other action cancels.
 */
package dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import java.util.Objects;

public final class RateClickListener implements View.OnClickListener {
  public final int action;
  public final RateDialog dialog;

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0: {
        // The store URI is built from the running package name, so it always points at the package
        // that is actually installed.
        Uri uri = Uri.parse("market://details?id=" + dialog.getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        int flags;
        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21; older versions get only NO_HISTORY and
        // MULTIPLE_TASK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          flags =
              Intent.FLAG_ACTIVITY_NO_HISTORY
                  | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                  | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
          flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        }

        goToMarket.addFlags(flags);
        // If no app handles the market scheme, startActivity throws and the web store page for the
        // same package is opened instead; a failure of that second start is not caught.
        try {
          dialog.getContext().startActivity(goToMarket);
        } catch (Exception e) {
          dialog
              .getContext()
              .startActivity(
                  new Intent(
                      Intent.ACTION_VIEW,
                      Uri.parse(
                          "http://play.google.com/store/apps/details?id="
                              + dialog.getContext().getPackageName())));
        }
        Objects.requireNonNull(dialog.tracker);
        // Reached only when one of the two starts succeeded, because an exception from the
        // fallback propagates; the stored int is 10.
        dialog
            .editor
            .putInt(
                "hd7P8iuhJf",
                10)
            .apply();
        dialog.dismiss();
        break;
      }
      default: {
        dialog.cancel();
        break;
      }
    }
  }

  public RateClickListener(RateDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }
}
