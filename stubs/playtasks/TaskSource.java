// Stand-in for Play Core's TaskCompletionSource (under the name MainActivity imports): the same
// source as tasks.TaskSource.
package playtasks;

public final class TaskSource extends tasks.TaskSource {
    public TaskSource() {
    }
}
