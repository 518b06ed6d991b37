// Stand-in for Play Core's chunk request callback: the binder the remote service answers on.
package oblanex;

import android.os.Binder;

import tasks.TaskSource;

public final class ChunkCallback extends Binder {
    public final ChunkService service;
    public final TaskSource task;
    public final int kind;

    public ChunkCallback(ChunkService service, TaskSource task, int kind) {
        this.service = service;
        this.task = task;
        this.kind = kind;
    }
}
