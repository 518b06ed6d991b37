// Stand-in for Play Core's pack registry operation on an update bundle: no pack sessions exist here,
// so it reports that the bundle changed nothing.
package oblanex;

import android.os.Bundle;

public final class RegistryOperation {
    public RegistryOperation(PackRegistry registry, Bundle bundle, int kind) {
    }

    public final Object run() {
        return Boolean.FALSE;
    }
}
