// Stand-in for Play Core's context module: supplies the context the update component is built on.
package update;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, int kind) {
        this.context = context;
    }
}
