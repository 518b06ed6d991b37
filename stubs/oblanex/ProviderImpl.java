// Stand-in for Play Core's asset-pack manager implementation: the listener told of pack updates.
package oblanex;

import core.LazyProvider;

public final class ProviderImpl {
    public UpdateListener listener;

    public ProviderImpl(AssetPackStorage storage, LazyProvider source, PackRegistry registry, LazyProvider service, PackMetadata metadata) {
    }

    public interface UpdateListener {
        void onUpdate(String packName, int version, long timestamp);
    }
}
