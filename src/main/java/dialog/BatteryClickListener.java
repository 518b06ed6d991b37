/*
 * Handles the two buttons of the battery optimisation dialog, picking its behaviour from the
 * action code given at construction.
 */
package dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

public final class BatteryClickListener implements View.OnClickListener {
  public final int action;
  public final BatteryOptimizationDialog dialog;

  @Override
  public final void onClick(View v) {
    // Action 0 opens the system battery optimisation settings when the platform offers them, then
    // dismisses; any other action cancels, which also runs the dialog's cancel listener if one is
    // set.
    switch (action) {
      case 0:
        // That settings action exists from API 23; on older versions the dialog is simply
        // dismissed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
          PackageManager pm = this.dialog.context.getPackageManager();

          // A null from resolveActivity means no screen handles the intent, and startActivity
          // would then throw ActivityNotFoundException.
          if (pm.resolveActivity(intent, 0) != null) {
            this.dialog.context.startActivity(intent);
          }
        }

        this.dialog.dismiss();
        break;
      default:
        this.dialog.cancel();
        break;
    }
  }

  public BatteryClickListener(BatteryOptimizationDialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }
}
