// Stand-in for Crashlytics' Utils: a waits for a task and gives its result, or null when it has none.
package g6;

import com.google.android.gms.tasks.Task;

public final class x_2 {
    public static Object a(Task task) throws Exception {
        // Nothing waits here: an unfinished task gives null, where Crashlytics waits for it to
        // finish.
        if (task == null || !task.isComplete()) {
            return null;
        }
        return task.getResult();
    }
}
