// Stand-in for Play Core's asset-pack extraction step MergeSliceTask: one task of an extraction
// session, holding its session id.
package oblanex;

import com.google.android.gms.internal.ads.q11;

public final class MergeSliceTask extends q11 {
    public MergeSliceTask(int sessionId) {
        super(sessionId);
    }
}
