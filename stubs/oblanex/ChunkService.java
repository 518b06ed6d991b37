// Stand-in for Play Core's asset pack service client: the package name and the connection to the store's service.
package oblanex;

import android.os.Bundle;

import logging.ReceiverHost;

public final class ChunkService {
    public static final ReceiverHost logger = new ReceiverHost("AssetPackServiceImpl");

    public final String packageName;
    public final Connection connection = new Connection();

    public ChunkService(String packageName) {
        this.packageName = packageName;
    }

    // Holds the bound service interface; it stays null, as no store service is bound here.
    public static final class Connection {
        public volatile Object service;
    }

    // Extra options sent with each request.
    public static Bundle createOptionsBundle() {
        return new Bundle();
    }
}
