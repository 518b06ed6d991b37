// Stand-in for Play Core's asset-pack extraction step VerifySliceTask: one task of an extraction
// session, holding its session id.
package oblanex;

import com.google.android.gms.internal.ads.q11;

public final class VerifySliceTask extends q11 {
    public VerifySliceTask(int sessionId) {
        super(sessionId);
    }
}
