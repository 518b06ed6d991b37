// Stand-in for Play Core's in-app review service client: the Play Store review service is not
// rebuilt, so there is no connector; every review request fails and the caller falls back.
package review;

import android.content.Context;

import logging.PlayLogger;
import playservice.ServiceConnector;

public final class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    public final ServiceConnector connector = null;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
