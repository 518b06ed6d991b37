// Stand-in for Play Core's registry operation on an update bundle. No pack sessions exist here,
// so it reports that the bundle changed nothing.
package oblanex;

import android.os.Bundle;

public final class RegistryOperation {
    public final PackRegistry registry;
    public final Bundle bundle;
    public final int kind;

    public RegistryOperation(PackRegistry registry, Bundle bundle, int kind) {
        this.registry = registry;
        this.bundle = bundle;
        this.kind = kind;
    }

    public final Object run() {
        return Boolean.FALSE;
    }
}
