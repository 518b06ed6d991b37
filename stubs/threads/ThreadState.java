// Stand-in for Play Core's extractor thread state: a thread-local flag set on the extractor thread.
package threads;

public final class ThreadState {
    public final ThreadLocal threadMarker = new ThreadLocal();
}
