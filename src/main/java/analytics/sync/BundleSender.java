/*
 * Declares one call for sending a Bundle and then waiting.
 */
package analytics.sync;

import android.os.Bundle;

public interface BundleSender {

    void sendAndAwait(Bundle bundle);

}
