// Stand-in for Play Billing's fixed connection results.
package billing;

public final class SetupResults {
    public static final StoreResult READY = new StoreResult(0, "");
    public static final StoreResult CONNECTING = new StoreResult(5, "Client is already in the process of connecting to billing service.");
    public static final StoreResult CLOSED = new StoreResult(5, "Client was already closed and can't be reused. Please create another instance.");
    public static final StoreResult UNAVAILABLE = new StoreResult(3, "Billing service unavailable on device.");
}
