// Stand-in for Play Core's asset-pack extraction step VerifyPackTask: b is the pack name, with its version
// and timestamp.
package oblanex;

import com.google.android.gms.internal.ads.q11;

public final class VerifyPackTask extends q11 {
    public final Object b;
    public final int version;
    public final long timestamp;

    public VerifyPackTask(int sessionId, Object b, int version, long timestamp) {
        super(sessionId);
        this.b = b;
        this.version = version;
        this.timestamp = timestamp;
    }
}
