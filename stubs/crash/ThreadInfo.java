// Stand-in for Crashlytics' report model of an exception: type, reason, frames and cause.
package crash;

public final class ThreadInfo {
    /**
     * Nothing is stored, where Crashlytics' model keeps type, reason, frames and cause.
     */
    public ThreadInfo(String type, String reason, FrameList frames, ThreadDetails causedBy, int overflowCount) {
    }
}
