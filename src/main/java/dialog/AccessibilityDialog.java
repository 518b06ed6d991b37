/*
 * Shows one of two borderless accessibility notice layouts, chosen by the variant passed to the
 * constructor, and wires its OK button and cancel handling to shared handler classes that each
 * take an integer code. The variant only decides which layout, button id and handler codes
 * onCreate uses; context and toggle are kept as public final fields.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.SwitchCompat;

import app.flashlight.listeners.CancelListener;
import app.textinput.ClickHandler;

import quavotro.flashlight.R;

public final class AccessibilityDialog extends Dialog {
  public static final int DEFAULT_VARIANT = 0;

  public final int variant;
  public final Context context;
  public final androidx.appcompat.widget.SwitchCompat toggle;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Variant 0 uses the first layout with ClickHandler code 10 and CancelListener code 2; any
    // other value falls to default, which uses the second layout with codes 11 and 3.
    switch (variant) {
      case 0: {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_accessibility1);
        if (getWindow() != null) {
          // Replacing the window background with a transparent colour leaves only the layout's own
          // drawing visible instead of the standard dialog frame.
          getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        androidx.appcompat.widget.AppCompatButton ok =
            findViewById(R.id.btn_dialog_accessibility1_ok);
        ok.setOnClickListener(new ClickHandler(this, 10));

        setOnCancelListener(new CancelListener(this, 2));
        break;
      }
      default: {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_accessibility2);
        if (getWindow() != null) {
          getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        androidx.appcompat.widget.AppCompatButton ok =
            findViewById(R.id.btn_dialog_accessibility2_ok);
        ok.setOnClickListener(new ClickHandler(this, 11));

        setOnCancelListener(new CancelListener(this, 3));
        break;
      }
    }
  }

  /**
   * variant is fixed here and only read in onCreate, so it has to be right before show() first
   * creates the dialog.
   */
  public AccessibilityDialog(Context context, SwitchCompat toggle, int variant) {
    super(context);
    this.variant = variant;
    this.context = context;
    this.toggle = toggle;
  }
}
