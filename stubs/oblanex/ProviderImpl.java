// Stand-in for Play Core's asset-pack manager implementation: the listener told of pack updates.
package oblanex;

import core.LazyProvider;

public final class ProviderImpl {
    public final AssetPackStorage storage;
    public final LazyProvider source;
    public final PackRegistry registry;
    public final LazyProvider service;
    public final PackMetadata metadata;
    public UpdateListener listener;

    public ProviderImpl(AssetPackStorage storage, LazyProvider source, PackRegistry registry, LazyProvider service, PackMetadata metadata) {
        this.storage = storage;
        this.source = source;
        this.registry = registry;
        this.service = service;
        this.metadata = metadata;
    }

    public interface UpdateListener {
        void onUpdate(String packName, int version, long timestamp);
    }
}
