/*
 * Handles the donate prompt's buttons: action 0 starts PurchaseActivity from the dialog's activity
 * and dismisses, any other action cancels the dialog.
 */
package dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import quavotro.flashlight.ui.activities.PurchaseActivity;

public final class DonateClickListener implements View.OnClickListener {
  public final int action;
  public final AccessibilityPromptDialog dialog;

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0: {
        // The cast needs an AccessibilityPromptDialog built from an Activity; one built from a
        // switch would throw ClassCastException here.
        Activity activity = (Activity) dialog.activity;
        Intent purchaseIntent = new Intent(activity, PurchaseActivity.class);
        activity.startActivity(purchaseIntent);
        dialog.dismiss();
        break;
      }
      default: {
        dialog.cancel();
        break;
      }
    }
  }

  public DonateClickListener(AccessibilityPromptDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }
}
