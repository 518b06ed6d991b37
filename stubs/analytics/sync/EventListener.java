// Stand-in for Crashlytics' analytics event listener: told each analytics event as it is logged.
package analytics.sync;

import android.os.Bundle;

public interface EventListener {
    void onEvent(Bundle params, String event);
}
