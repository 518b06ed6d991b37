/*
 * Relays a MessageDialog button to its ChoiceListener: action 0 calls onAccept then dismisses, any
 * other action calls onDecline then cancels, so a decline also triggers the dialog's cancel
 * listener.
 */
package dialog;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
  public final int action;
  public final MessageDialog dialog;

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        dialog.listener.onAccept();
        dialog.dismiss();
        break;
      default:
        dialog.listener.onDecline();
        dialog.cancel();
        break;
    }
  }

  public ChoiceClickListener(MessageDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }
}
