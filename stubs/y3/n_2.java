// Stand-in for the UMP consent SDK's application holder (R8 name y3.n_2): keeps the Application it
// is built from.
package y3;

import android.app.Application;

public final class n_2 extends e_2 {
    public n_2(Application application) {
        super(application);
    }
}
