// Stand-in for Play Core's install and review exceptions: the error code a failed request reports.
// Kind 1 is an in-app update error, kind 2 a review error.
package playrequests;

public final class RequestError extends Exception {
    public final int errorCode;
    public final int kind;

    public RequestError(int errorCode, int kind) {
        super((kind == 1 ? "Install Error(" : "Review Error(") + errorCode + "): "
                + (kind == 1 ? "The API is not available on this device."
                : "The Play Store app is either not installed or not the official version."));
        this.errorCode = errorCode;
        this.kind = kind;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
