// Stand-in for Play Core's cached component provider: builds the app update manager once from the
// context module and hands out that instance.
package playservice;

import update.ContextModule;
import update.UpdateManager;

public final class InstanceProvider {
    public final ContextModule module;
    private Object instance;

    public InstanceProvider(ContextModule module) {
        this.module = module;
    }

    public final synchronized Object get() {
        if (instance == null) {
            instance = new UpdateManager(module.context);
        }
        return instance;
    }
}
