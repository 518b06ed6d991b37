/*
 * Shows a two-button alert whose title, message and button labels come from the constructor, and
 * routes the buttons to a ChoiceListener through ChoiceClickListener. The texts are only stored
 * until onCreate puts them into the layout, so they must be set before the dialog is first shown.
 * Every cancel, whether from the back key or from a decline, goes through CancelListener code 5.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.flashlight.listeners.ActionHandler;
import app.flashlight.listeners.CancelListener;
import app.tasks.MultiAdapter;

import quavotro.flashlight.R;

public final class MessageDialog extends Dialog {
  public final String titleText;
  public final String messageText;
  public final String positiveText;
  public final String negativeText;
  public final ChoiceListener listener;
  /**
   * The result target this dialog keeps for its cancel handler.
   * Set only by the seven-argument constructor; stays null after the other one.
   */
  public ActionHandler resultCallback;

  /**
   * The listener field is typed ChoiceListener, so the MultiAdapter passed here is stored through
   * that interface.
   */
  public MessageDialog(
      Context context,
      String title,
      String message,
      String positive,
      String negative,
      MultiAdapter listener) {
    super(context);
    this.titleText = title;
    this.messageText = message;
    this.positiveText = positive;
    this.negativeText = negative;
    this.listener = listener;
  }

  /**
   * Same as the other constructor, with the extra result target stored for the cancel handler.
   */
  public MessageDialog(
      Context context,
      String title,
      String message,
      String positive,
      String negative,
      ChoiceListener listener,
      ActionHandler resultCallback) {
    super(context);
    this.titleText = title;
    this.messageText = message;
    this.positiveText = positive;
    this.negativeText = negative;
    this.listener = listener;
    this.resultCallback = resultCallback;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_alert);
    if (getWindow() != null) {
      getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    TextView titleView = findViewById(R.id.tv_dialog_alert_title);
    TextView messageView = findViewById(R.id.tv_dialog_alert_message);
    AppCompatButton ok = findViewById(R.id.btn_dialog_alert_ok);
    AppCompatButton no = findViewById(R.id.btn_dialog_alert_no);

    // A null text leaves the view empty, since TextView shows null as an empty string.
    titleView.setText(this.titleText);
    messageView.setText(this.messageText);
    ok.setText(this.positiveText);
    no.setText(this.negativeText);

    // Action 0 accepts then dismisses; action 1 declines then cancels, so CancelListener also runs
    // after onDecline.
    ok.setOnClickListener(new ChoiceClickListener(this, 0));
    no.setOnClickListener(new ChoiceClickListener(this, 1));

    // A back-key cancel runs this handler without calling onAccept or onDecline.
    setOnCancelListener(new CancelListener(this, 5));
  }
}
