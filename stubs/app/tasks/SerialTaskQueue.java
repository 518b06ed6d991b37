// Stand-in for androidx.work's SerialExecutor: runs queued tasks one after another; runNext starts
// the next one once a task ends. Nothing is queued through the stand-in.
package app.tasks;

public class SerialTaskQueue {
    public void runNext() {
    }
}
