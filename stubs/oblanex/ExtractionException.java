// Stand-in for Play Core's extraction exception: the session that failed, or -1 for none.
package oblanex;

public final class ExtractionException extends RuntimeException {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
