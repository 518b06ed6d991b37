// Stand-in for androidx.core's AccessibilityManagerCompat.TouchExplorationStateChangeListener: the
// listener a TouchExplorationListener wraps (equality follows the wrapped listener).
package app.accessibility;

public interface d_2 {
}
