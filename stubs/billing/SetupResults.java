// Stand-in for Play Billing's fixed connection results: the result a setup call reports for each
// client state.
package billing;

public final class SetupResults {
    public static final StoreResult READY = new StoreResult(0, "");
    public static final StoreResult CONNECTING = new StoreResult(5, "Already connecting.");
    public static final StoreResult CLOSED = new StoreResult(5, "Client closed; make a new one.");
    public static final StoreResult UNAVAILABLE = new StoreResult(3, "No billing service here.");
}
