// Stand-in for Play Core's chunk request callback: the binder the remote service answers on.
package oblanex;

import android.os.Binder;

import tasks.TaskSource;

public final class ChunkCallback extends Binder {
    public ChunkCallback(ChunkService service, TaskSource task, int kind) {
    }
}
