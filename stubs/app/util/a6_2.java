// Stand-in for Firebase Analytics' event interceptor interface: g receives an event for an app id.
package app.util;

import android.os.Bundle;

public interface a6_2 {
    void g(String appName, Bundle params);
}
