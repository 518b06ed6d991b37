// Stand-in for Play Core's asset-pack extraction step PatchSliceTask: one task of an extraction
// session, holding its session id.
package oblanex;

import com.google.android.gms.internal.ads.q11;

public final class PatchSliceTask extends q11 {
    public PatchSliceTask(int sessionId) {
        super(sessionId);
    }
}
