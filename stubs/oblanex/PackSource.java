// Stand-in for Play Core's asset pack source factory: provides the one object it was made with.
package oblanex;

import core.Provider;

public final class PackSource implements Provider {
    public final Object source;

    public PackSource(Object source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source;
    }
}
