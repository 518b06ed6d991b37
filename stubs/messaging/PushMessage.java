// Stand-in for Firebase Messaging's RemoteMessage: the data payload, from the message intent's extras without the transport keys.
package messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PushMessage {
    public final Bundle extras;
    private LinkedHashMap<String, String> data;

    public PushMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public final Map<String, String> getData() {
        if (data == null) {
            data = new LinkedHashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type")
                        && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
