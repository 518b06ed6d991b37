// Stand-in for the UMP consent SDK's application holder (R8 name y3.e_2): keeps the Application it
// is built from.
package y3;

import android.app.Application;

public class e_2 {
    public final Application a;

    public e_2(Application application) {
        this.a = application;
    }
}
