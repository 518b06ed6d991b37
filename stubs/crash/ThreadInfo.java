// Stand-in for Crashlytics' report model of an exception: type, reason, frames and cause.
package crash;

public final class ThreadInfo {
    public final String type;
    public final String reason;
    public final FrameList frames;
    public final ThreadDetails causedBy;
    public final int overflowCount;

    public ThreadInfo(String type, String reason, FrameList frames, ThreadDetails causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
