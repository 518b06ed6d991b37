/*
 * Hosts two different dialogs behind one class. The constructor taking a context and a switch
 * builds variant 0, an accessibility prompt with a checkbox; the constructor taking an Activity
 * builds variant 1, a donate prompt whose OK button opens a purchase screen. Both constructors
 * fill the same fields from different sources, so activity and prefs hold different object types
 * per variant: the switch and the plain context for variant 0, the Activity and its
 * SharedPreferences for variant 1. onCreate reads variant to pick the layout and listeners.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import app.flashlight.listeners.CancelListener;
import app.textinput.ClickHandler;

import settings.Flag;

import quavotro.flashlight.R;

import toggle.CheckedListener;

public final class AccessibilityPromptDialog extends Dialog {
  public static final int DEFAULT_VARIANT = 0;

  public final int variant;
  public final KeyEvent.Callback activity;
  public final Flag tracker = new Flag();
  public final SharedPreferences.Editor editor;
  public final Object prefs;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Variant 0 wires ClickHandler code 12, CheckedListener code 3 for the checkbox and
    // CancelListener code 4; variant 1 wires DonateClickListener actions 0 and 1 and
    // CancelListener code 6.
    switch (variant) {
      case 0: {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_accessibility3);
        if (getWindow() != null) {
          getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        androidx.appcompat.widget.AppCompatButton ok =
            findViewById(R.id.btn_dialog_accessibility3_ok);
        androidx.appcompat.widget.AppCompatCheckBox checkbox =
            findViewById(R.id.checkbox_accessibility);
        ok.setOnClickListener(new ClickHandler(this, 12));
        checkbox.setOnCheckedChangeListener(new CheckedListener(this, 3));

        setOnCancelListener(new CancelListener(this, 4));
        break;
      }
      default: {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_donate);
        if (getWindow() != null) {
          getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        androidx.appcompat.widget.AppCompatButton ok = findViewById(R.id.btn_donatedialog_ok);
        androidx.appcompat.widget.AppCompatButton no = findViewById(R.id.btn_donatedialog_no);
        // DonateClickListener action 0 casts the activity field to Activity, which only holds for
        // the Activity constructor; that constructor is also the only one that sets variant 1, so
        // this branch always has an Activity there.
        ok.setOnClickListener(new DonateClickListener(this, 0));
        no.setOnClickListener(new DonateClickListener(this, 1));

        setOnCancelListener(new CancelListener(this, 6));
        break;
      }
    }
  }

  public AccessibilityPromptDialog(Context context, androidx.appcompat.widget.SwitchCompat toggle) {
    super(context);
    // The switch can be stored in activity because that field is typed KeyEvent.Callback, which
    // every View implements.
    variant = 0;
    // Same preferences file as the other dialogs. Only the editor is kept.
    this.editor = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit();
    // prefs holds the plain Context here, not a SharedPreferences, so casting prefs to
    // SharedPreferences is only valid for variant 1.
    this.prefs = context;
    this.activity = toggle;
  }

  public AccessibilityPromptDialog(Activity activity) {
    super(activity);
    variant = 1;
    this.activity = activity;
    // Both constructors open the same private preferences file; here the SharedPreferences itself
    // goes into prefs and the editor is created from it.
    this.prefs = activity.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
    this.editor = ((SharedPreferences) this.prefs).edit();
  }
}
