// Stand-in for androidx.appcompat's AppCompatWindowCallback: the activity's window callback that a
// toolbar action bar forwards menu events to.
package app.tasks;

import android.view.Window;

public interface d0_2 extends Window.Callback {
}
