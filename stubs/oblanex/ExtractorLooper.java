// Stand-in for Play Core's asset-pack extractor loop: the task queue and one handler per step.
// Asset packs are not rebuilt, so the queue is empty and the handlers do nothing.
package oblanex;

import com.google.android.gms.internal.ads.q11;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.PlayLogger;

public final class ExtractorLooper {
    public static final PlayLogger logger = new PlayLogger("ExtractorLooper");

    public final AtomicBoolean looping = new AtomicBoolean(false);
    public final TaskQueue taskQueue = new TaskQueue();
    public Object detailsProvider;
    public final StepHandler chunkHandler = new StepHandler();
    public final StepHandler sliceVerifier = new StepHandler();
    public final StepHandler patcher = new StepHandler();
    public final StepHandler packVerifier = new StepHandler();
    public final StepHandler sliceMerger = new StepHandler();
    public final StepHandler packCompleter = new StepHandler();

    public final void onTaskFailed(int sessionId, Exception exception) {
        logger.error("Session %d failed: %s", sessionId, exception);
    }

    public static final class TaskQueue {
        // null: no extraction task is waiting.
        public final q11 next() {
            return null;
        }
    }

    public static final class StepHandler {
        public final void process(q11 task) {
        }
    }
}
