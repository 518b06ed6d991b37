// Stand-in for Play Core's installed-pack sync task: the storage and the providers of the service and the executor.
package oblanex;

import core.LazyProvider;

public final class AssetPackTask {
    public final AssetPackStorage storage;
    public final LazyProvider callbackProvider;
    public final LazyProvider executorProvider;

    public AssetPackTask(AssetPackStorage storage, LazyProvider callbackProvider, LazyProvider executorProvider) {
        this.storage = storage;
        this.callbackProvider = callbackProvider;
        this.executorProvider = executorProvider;
    }
}
