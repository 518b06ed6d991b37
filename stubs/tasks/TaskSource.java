// Stand-in for Play Core's TaskCompletionSource: the producer side that completes its task.
package tasks;

import androidx.emoji2.text.s_2;

public class TaskSource {
    public final s_2 task = new s_2();

    public TaskSource() {
    }

    public final void setException(Exception exception) {
        task.setException(exception);
    }
}
