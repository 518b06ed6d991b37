// Stand-in for Play Core's install and review exceptions: the error code a failed request reports.
// Kind 1 is an in-app update error, kind 2 a review error.
package playrequests;

public final class RequestError extends Exception {
    public RequestError(int errorCode, int kind) {
        super((kind == 1 ? "Update request failed (" : "Review request failed (") + errorCode + "): "
                + (kind == 1 ? "no update service here."
                : "no review service here."));
    }
}
