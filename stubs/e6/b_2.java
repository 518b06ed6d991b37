// Stand-in for Crashlytics' AnalyticsEventReceiver: f receives an analytics event (params, name).
package e6;

import android.os.Bundle;

public interface b_2 {
    void f(Bundle params, String name);
}
