/*
 * Shows a borderless battery optimisation prompt with a checkbox and two buttons. The checkbox
 * writes its state straight into the app's private preferences through PreferenceCheckListener,
 * while OK and No go through BatteryClickListener with actions 0 and 1.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.checkbox.MaterialCheckBox;

import settings.Flag;

import quavotro.flashlight.R;

public final class BatteryOptimizationDialog extends Dialog {
  public final Context context;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_battery_optimization);
    if (getWindow() != null) {
      getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    MaterialCheckBox checkBox = this.findViewById(R.id.checkBox_dialog_battery_optimization);
    AppCompatButton ok = this.findViewById(R.id.btn_dialog_battery_optimization_ok);
    AppCompatButton no = this.findViewById(R.id.btn_dialog_battery_optimization_no);
    // A fresh Flag and editor are made on each onCreate and handed only to the checkbox listener.
    Flag tracker = new Flag();
    SharedPreferences.Editor editor =
        this.context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit();

    // Each check change is applied at once, so the stored value follows the box even if the dialog
    // is cancelled afterwards.
    checkBox.setOnCheckedChangeListener(new PreferenceCheckListener(editor, tracker));

    // BatteryClickListener reads this dialog's context field to start the settings screen.
    ok.setOnClickListener(new BatteryClickListener(this, 0));
    no.setOnClickListener(new BatteryClickListener(this, 1));
  }

  public BatteryOptimizationDialog(Context context) {
    super(context);
    this.context = context;
  }
}
