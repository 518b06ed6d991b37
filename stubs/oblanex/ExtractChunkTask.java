// Stand-in for Play Core's asset-pack extraction step ExtractChunkTask: one task of an extraction
// session, holding its session id.
package oblanex;

import com.google.android.gms.internal.ads.q11;

public final class ExtractChunkTask extends q11 {
    public ExtractChunkTask(int sessionId) {
        super(sessionId);
    }
}
