package app.cache;

/**
 * The coin counter's class under the name CameraLightActivity uses; see coins.ResultCache.
 */
public final class ResultCache extends coins.ResultCache {

    public ResultCache(int kind) {
        super(kind);
    }
}
