// Stand-in for Firebase Analytics' upload state: the stored first-open time.
package app.util;

import com.google.android.gms.internal.ads.ng1;

public final class UploadState {
    public final UploadService service;
    public final ng1 firstOpenTime = new ng1();

    public UploadState(UploadService service) {
        this.service = service;
    }

    public final void initialize() {
        service.readyComponents++;
    }
}
