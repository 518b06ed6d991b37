// Stand-in for Play Core's asset-pack update handler: the registry and the extractor loop.
package oblanex;

public final class PackUpdateHandler {
    public final PackRegistry registry;
    public final ExtractorLooper looper;

    public PackUpdateHandler(PackRegistry registry, ExtractorLooper looper) {
        this.registry = registry;
        this.looper = looper;
    }

    public final void refresh() {
    }
}
