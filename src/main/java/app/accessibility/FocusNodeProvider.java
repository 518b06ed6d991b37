/*
 * Node provider that adds focus lookup: findFocus passes the focus type to host.q and returns the
 * resulting node info, or null.
 */
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import app.tasks.v_2;

import app.accessibility.i_2;

public class FocusNodeProvider extends NodeProviderBase {
  public FocusNodeProvider(v_2 host) {
    super(host);
  }

  @Override
  public final AccessibilityNodeInfo findFocus(int focusType) {
    i_2 info = host.q(focusType);
    if (info == null) {
      return null;
    }
    return info.a;
  }
}
