// Stand-in for Play Core's asset-pack session store: marks a session failed.
package oblanex;

import java.util.HashSet;

public final class PackDetailsFactory {
    public final HashSet<Integer> failedSessions = new HashSet<>();

    public final void failSession(int sessionId) {
        failedSessions.add(sessionId);
    }
}
