// Stand-in for Play Core's asset pack state manager: built from its dependencies; it tracks no
// pack here.
package oblanex;

import core.LazyProvider;

public final class PackState {
    public PackState(AssetPackStorage storage, LazyProvider source, LazyProvider service, PackMetadata metadata, PackConfig config) {
    }
}
