// Stand-in for androidx.core's InputContentInfoCompat API 25 impl: wraps the framework
// InputContentInfo.
package n0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class d_2 {
    public final InputContentInfo a;

    public d_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(contentUri, description, linkUri);
    }
}
