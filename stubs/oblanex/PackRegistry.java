// Stand-in for Play Core's asset-pack session registry: runs an operation on its sessions.
package oblanex;

public final class PackRegistry {
    public final Object execute(RegistryOperation operation) {
        return operation.run();
    }
}
