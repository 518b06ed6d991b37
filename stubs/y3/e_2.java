// Stand-in for a UMP consent SDK object built from the Application (R8 name y3.e_2).
package y3;

import android.app.Application;

public final class e_2 {
    public final Application a;

    public e_2(Application application) {
        this.a = application;
    }
}
