// Stand-in for androidx.core's InputContentInfoCompat base implementation (below API 25): holds the
// content URI, its description and the link URI.
package androidx.activity.result;

import android.content.ClipDescription;
import android.net.Uri;

public final class d_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    // The two ints are the merged class's kind and an unused marker; the holder needs neither.
    public d_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
    }
}
