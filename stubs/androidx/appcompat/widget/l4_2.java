// Stand-in for Play Core's in-app update component (R8 named it l4_2): holds the provider of the
// AppUpdateManager built on the given context module.
package androidx.appcompat.widget;

import playservice.InstanceProvider;
import update.ContextModule;

public final class l4_2 {
    public final Object i;

    public l4_2(ContextModule module) {
        this.i = new InstanceProvider(module);
    }
}
