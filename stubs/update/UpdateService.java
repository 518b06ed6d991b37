// Stand-in for Play Core's in-app update service client: the Play Store update service is not
// rebuilt, so there is no connector; every update request fails with "API not available" (-9).
package update;

import logging.PlayLogger;
import playservice.ServiceConnector;

public final class UpdateService {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");

    public final ServiceConnector connector = null;
}
