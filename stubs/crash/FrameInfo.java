// Stand-in for Crashlytics' stack frame report model: holds one frame's address, symbol, file,
// offset and importance.
package crash;

public final class FrameInfo {
    /**
     * Nothing is stored, where Crashlytics' frame model keeps every argument.
     */
    public FrameInfo(long pc, String symbol, String file, long offset, int importance) {
    }
}
