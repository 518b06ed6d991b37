// Stand-in for UMP's component holder: one per process, h provides the consent information.
package y3;

import android.content.Context;

public final class c_2 {
    public static c_2 instance;

    public final f0_2 consentInformation = new f0_2();
    public final a0_2 h = () -> this.consentInformation;

    public c_2(Context context) {
    }

    public static synchronized c_2 a(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new c_2(app != null ? app : context);
        }
        return instance;
    }
}
