// Stand-in for Firebase Analytics' upload service: its components and pending work. Nothing is
// uploaded.
package app.util;

import android.os.Looper;

import clock.WallClock;

import java.util.List;

/**
 * Components such as EventBatcher and UploadScheduler raise readyComponents from their initialize
 * methods; verifyReady, start and the worker's thread check have empty bodies here, so they never
 * block or throw.
 */
public final class UploadService {
    public final Worker worker = new Worker();
    public final WallClock clock = new WallClock();
    public final MeasurementLog log = new MeasurementLog();
    public final ConfigManager configManager = new ConfigManager();
    public ConfigSource configSource;
    public RemoteConfig remoteConfig;
    public MeasurementDatabase database;
    public UploadState uploadState;
    public EventBatcher batcher;
    public NetworkMonitor networkMonitor;
    public UploadScheduler scheduler;
    public NetworkClient networkClient;
    public List pendingTasks;
    public int readyComponents;
    public int expectedComponents;
    public boolean initialized;

    public final Worker worker() {
        return worker;
    }

    public final Object getClock() {
        return clock;
    }

    public final ConfigManager getConfigManager() {
        return configManager;
    }

    public final MeasurementLog getLog() {
        return log;
    }

    public final void verifyReady() {
    }

    // Runs the queued tasks in order and empties the queue.
    public final void processQueue() {
        if (pendingTasks == null) {
            return;
        }
        while (!pendingTasks.isEmpty()) {
            ((Runnable) pendingTasks.remove(0)).run();
        }
    }

    public final void start() {
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload part not set up");
        }
    }

    public static final class Worker {
        public final void checkOnThread() {
        }
    }
}
