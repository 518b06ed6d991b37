// Stand-in for Play Core's remote task: runs execute() and hands any failure to its task.
package core;

import tasks.TaskSource;

public abstract class RemoteTask implements Runnable {
    public final TaskSource task;

    public RemoteTask(TaskSource task) {
        this.task = task;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (this.task != null) {
                this.task.setException(e);
            }
        }
    }
}
