// Stand-in for Firebase concurrent's CustomThreadFactory: c the thread priority, d the StrictMode
// policy, or null.
package b6;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
