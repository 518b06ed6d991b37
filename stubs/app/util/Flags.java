// Stand-in for Firebase Analytics' flag registry: all lists the registered flags, sessionIdFlag
// switches the session-id lookup.
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class Flags {
    public static final List all = new ArrayList();
    public static final Object sessionIdFlag = "session_id_flag";

    private Flags() {
    }
}
