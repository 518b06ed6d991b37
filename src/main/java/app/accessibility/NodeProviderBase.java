/*
 * Accessibility node provider that forwards work to the host passed at construction and shared
 * with its subclasses: node creation goes to host.c, actions to host.s, and text search answers
 * null.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.tasks.v_2;

import java.util.List;

import app.accessibility.i_2;

public abstract class NodeProviderBase extends AccessibilityNodeProvider {
  public final v_2 host;

  public NodeProviderBase(v_2 host) {
    this.host = host;
  }

  @Override
  public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
    i_2 info = host.c(virtualViewId);
    // No result from the host yields no node for this virtual view id.
    if (info == null) {
      return null;
    }
    return info.a;
  }

  @Override
  public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
    // No nodes are looked up by text.
    return null;
  }

  @Override
  public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
    return host.s(virtualViewId, action, arguments);
  }
}
