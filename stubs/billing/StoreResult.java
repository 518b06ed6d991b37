// Stand-in for Play Billing's BillingResult: a response code (0 OK, 1 user cancelled, 3 billing unavailable, 5 developer error) and its message.
package billing;

public final class StoreResult {
    public final int responseCode;
    public final String debugMessage;

    public StoreResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "StoreResult(" + responseCode + ", " + debugMessage + ")";
    }
}
