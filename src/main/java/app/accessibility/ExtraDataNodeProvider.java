/*
 * Final node provider that keeps FocusNodeProvider's lookups and actions but leaves the passed
 * node info untouched on every extra-data request.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import app.tasks.v_2;

public final class ExtraDataNodeProvider extends FocusNodeProvider {
  public ExtraDataNodeProvider(v_2 host) {
    super(host);
  }

  @Override
  public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
    // No extra data is added.
  }
}
