// Stand-in for Firebase Analytics' phenotype configuration loader (R8 name l3_2): a the content
// resolver, b the configuration URI, i the key/value projection.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class l3_2 {
    public static final String[] i = {"key", "value"};

    public ContentResolver a;
    public Uri b;
}
