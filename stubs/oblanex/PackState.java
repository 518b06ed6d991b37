// Stand-in for Play Core's asset pack state manager: holds the dependencies it is built from.
package oblanex;

import core.LazyProvider;

public final class PackState {
    public final AssetPackStorage storage;
    public final LazyProvider source;
    public final LazyProvider service;
    public final PackMetadata metadata;
    public final PackConfig config;

    public PackState(AssetPackStorage storage, LazyProvider source, LazyProvider service, PackMetadata metadata, PackConfig config) {
        this.storage = storage;
        this.source = source;
        this.service = service;
        this.metadata = metadata;
        this.config = config;
    }
}
