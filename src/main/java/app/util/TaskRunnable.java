/*
 * A single Runnable that does one of many unrelated jobs, picked by kind, with target and argument
 * cast to whatever that job needs. Kinds 0 to 7 act on the measurement pipeline: cached id,
 * session id lookup, enabled flag, current screen, disconnect, upload queueing and startup, and
 * the event interceptor. Kinds 8 to 12 run the pack extraction loop and notify listeners. Kinds 13
 * to 15 hand a task's result to a listener under its lock, and 16 dispatches a job. Kind 17 and
 * the default branch cycle background colors and repost this same object to keep looping.
 */
package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.ng1;
import com.google.android.gms.internal.ads.q11;
import com.google.android.gms.internal.measurement.s9;
import com.google.android.gms.internal.measurement.t9;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.DiscoLightActivity;
import quavotro.flashlight.ui.activities.ScreenFlasherActivity;

import oblanex.PackUpdateHandler;
import oblanex.PackRegistry;
import oblanex.RegistryOperation;
import oblanex.ExtractorLooper;
import oblanex.ExtractionException;
import oblanex.ExtractChunkTask;
import oblanex.VerifySliceTask;
import oblanex.PatchSliceTask;
import oblanex.VerifyPackTask;
import oblanex.MergeSliceTask;
import oblanex.CompletePackTask;
import oblanex.PackDetailsFactory;
import oblanex.ProviderImpl;
import oblanex.IntentForwarder;
import oblanex.VerifyPackHandler;

import clock.WallClock;
import common.Checks;
import events.Interceptor;
import core.Provider;
import jobs.JobRunner;
import model.Job;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.ListenerHolder;
import tasks.SuccessListener;

import java.util.ArrayList;
import java.util.Objects;

public final class TaskRunnable implements Runnable
{
    /**
     * Selects the branch in run. Values 0 to 17 each have their own branch, and any other value
     * runs the screen-flasher branch.
     */
    public final int kind;
    /**
     * What target and argument hold depends on kind. If either has the wrong type for the kind,
     * run fails with a ClassCastException.
     */
    public final Object target;
    public final Object argument;

    /**
     * Shortcut for kind 5: target is the upload service, and argument is the runnable that gets
     * queued when this runs.
     */
    public TaskRunnable(UploadService uploadService, Runnable runnable)
    {
        this.kind = 5;
        this.target = uploadService;
        this.argument = runnable;
    }

    /**
     * argument comes first here, while the other three-argument constructor takes target first.
     * Both parameters are Object, so swapping the order compiles but stores each value in the
     * wrong field.
     */
    public TaskRunnable(Object argument, Object target, int kind)
    {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    public TaskRunnable(Object target, int kind, Object argument)
    {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run()
    {
        // flag starts false on every run. Case 0 sets it when the cached id changes, and case 7
        // sets it when no interceptor is set yet.
        boolean flag = false;
        switch(kind)
        {
            case 0:
            {
                EventManager eventManager = (EventManager) this.target;
                String str = (String) this.argument;
                IdentityInfo identity = ((AnalyticsCore) eventManager.owner).getIdentity();
                String str2 = identity.cachedId;
                // A change counts only when an id was already cached. For example, null to "a"
                // does not reset, "a" to "b" resets, "a" to null resets, and "a" to "a" does not.
                if(str2 != null && !str2.equals(str)) flag = true;
                identity.cachedId = str;
                if(flag) ((AnalyticsCore) eventManager.owner).getIdentity().reset();
                return;
            }
            case 1:
            {
                EventManager eventManager = (EventManager) this.target;
                SessionManager sessionManager = ((AnalyticsCore) eventManager.owner).sessionManager;
                // The lookup ends with l null unless all four hold: the session-id flag is
                // enabled, analytics-storage consent is granted, the session has not expired at
                // the current wall-clock time, and the stored id is nonzero.
                AnalyticsCore.ensureActive(sessionManager);
                ((t9) s9.d.c.j()).getClass();
                Long l;
                if(((AnalyticsCore) sessionManager.owner).config.isEnabled(null, Flags.sessionIdFlag)) {
                    MeasurementPrefs prefs = ((AnalyticsCore) sessionManager.owner).prefs;
                    AnalyticsCore.ensureReady(prefs);
                    if(prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        MeasurementPrefs prefs2 = ((AnalyticsCore) sessionManager.owner).prefs;
                        AnalyticsCore.ensureReady(prefs2);
                        ((AnalyticsCore) sessionManager.owner).clock.getClass();
                        if(prefs2.isSessionExpired(System.currentTimeMillis())) {
                            l = null;
                        } else {
                            MeasurementPrefs prefs3 = ((AnalyticsCore) sessionManager.owner).prefs;
                            AnalyticsCore.ensureReady(prefs3);
                            // A stored session id of 0 is treated as no id and reported as null.
                            if(prefs3.sessionId.get() != 0) {
                                MeasurementPrefs prefs4 = ((AnalyticsCore) sessionManager.owner).prefs;
                                AnalyticsCore.ensureReady(prefs4);
                                l = Long.valueOf(prefs4.sessionId.get());
                            } else {
                                l = null;
                            }
                        }
                    } else {
                        MeasurementLog log = ((AnalyticsCore) sessionManager.owner).logger;
                        AnalyticsCore.ensurePresent(log);
                        log.debug.log("Analytics storage consent denied; will not get session id");
                        l = null;
                    }
                } else {
                    MeasurementLog log2 = ((AnalyticsCore) sessionManager.owner).logger;
                    AnalyticsCore.ensurePresent(log2);
                    log2.debug.log("getSessionId has been disabled.");
                    l = null;
                }
                try
                {
                    // A found id goes back through utils.returnLong. Otherwise the argument's E2
                    // is called with null. A RemoteException from either path is logged and not
                    // rethrown.
                    if(l != null)
                    {
                        MeasurementUtils utils = ((AnalyticsCore) eventManager.owner).utils;
                        AnalyticsCore.ensureReady(utils);
                        utils.returnLong((com.google.android.gms.internal.measurement.l0_2) this.argument, l);
                        return;
                    }
                    ((com.google.android.gms.internal.measurement.l0_2) this.argument).E2(null);
                } catch(RemoteException e2)
                {
                    MeasurementLog log3 = ((AnalyticsCore) eventManager.owner).logger;
                    AnalyticsCore.ensurePresent(log3);
                    log3.error.log(e2, "getSessionId failed with exception");
                }
                return;
            }
            case 2:
 {
                EventManager eventManager = (EventManager) this.target;
                eventManager.applyEnabled((Boolean) this.argument, true);
                return;
            }
            case 3:
            {
                ServiceClient client = (ServiceClient) this.argument;
                MeasurementServiceApi service = client.service;
                // With no bound service, the screen update is logged and dropped, and nothing here
                // retries it.
                if(service == null)
                {
                    MeasurementLog log = ((AnalyticsCore) client.owner).logger;
                    AnalyticsCore.ensurePresent(log);
                    log.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.target;
                    // A null ScreenInfo is sent as id 0 with a null name and null class name,
                    // always with the app's package name.
                    if (screen == null)
                    {
                        service.setCurrentScreen(0L, null, null, ((AnalyticsCore) client.owner).context.getPackageName());
                    } else
                    {
                        service.setCurrentScreen(screen.id, screen.name, screen.className, ((AnalyticsCore) client.owner).context.getPackageName());
                    }
                    // afterServiceCall runs only when setCurrentScreen returned without throwing.
                    client.afterServiceCall();
                } catch(RemoteException e3)
                {
                    MeasurementLog log2 = ((AnalyticsCore) client.owner).logger;
                    AnalyticsCore.ensurePresent(log2);
                    log2.error.log(e3, "Failed to send current screen to the service");
                }
                return;
            }
            case 4:
            {
                // Here argument is the MeasurementConnection and target is the ComponentName. The
                // connection's client is handed to the static ServiceClient.handleDisconnect.
                ServiceClient.handleDisconnect(((MeasurementConnection) this.argument).client, (ComponentName) this.target);
                return;
            }
            case 5:
            {
                UploadService uploadService = (UploadService) this.target;
                // This must run on the upload worker thread. The pending list is created on first
                // use, the runnable is appended after any earlier ones, and processQueue is called
                // at once.
                uploadService.verifyReady();
                Runnable runnable = (Runnable) this.argument;
                uploadService.worker().checkOnThread();
                if(uploadService.pendingTasks == null)
                {
                    uploadService.pendingTasks = new ArrayList();
                }
                uploadService.pendingTasks.add(runnable);
                uploadService.processQueue();
                return;
            }
            case 6:
            {
                // In this case the service is in argument, and target is not read. The components
                // are built in a fixed order, each initialized before it is stored: remote config,
                // database, config source, upload state, batcher, network monitor, scheduler, then
                // network client.
                UploadService service = (UploadService) this.argument;
                service.worker().checkOnThread();
                service.remoteConfig = new RemoteConfig(service);
                MeasurementDatabase database = new MeasurementDatabase(service);
                database.initialize();
                service.database = database;
                ConfigManager configManager = service.getConfigManager();
                ConfigSource source = service.configSource;
                Checks.checkNotNull(source);
                configManager.source = source;
                UploadState uploadState = new UploadState(service);
                uploadState.initialize();
                service.uploadState = uploadState;
                EventBatcher batcher = new EventBatcher(service);
                batcher.initialize();
                service.batcher = batcher;
                NetworkMonitor monitor = new NetworkMonitor(service, 1);
                monitor.initialize();
                service.networkMonitor = monitor;
                UploadScheduler scheduler = new UploadScheduler(service);
                scheduler.initialize();
                service.scheduler = scheduler;
                service.networkClient = new NetworkClient(service);
                // If this check fails, an error with both counters is logged, but startup
                // continues and initialized is still set.
                if(service.readyComponents != service.expectedComponents) {
                    MeasurementLog log = service.getLog();
                    Integer num = service.readyComponents;
                    Integer num2 = service.expectedComponents;
                    log.error.log(num, "Not all upload components initialized", num2);
                }
                service.initialized = true;
                service.worker().checkOnThread();
                MeasurementDatabase db = service.database;
                UploadService.ensureInitialized(db);
                db.cleanup();
                // The current wall-clock time is passed to firstOpenTime.b only while
                // firstOpenTime.j() returns 0. Once it returns anything else, later startups leave
                // the value as it is.
                if(service.uploadState.firstOpenTime.j() == 0) {
                    ng1 firstOpen = service.uploadState.firstOpenTime;
                    ((WallClock) service.getClock()).getClass();
                    firstOpen.b(System.currentTimeMillis());
                }
                // start runs last, after every component is built, the database is cleaned up, and
                // the first-open check is done.
                service.start();
                return;
            }
            case 7:
            {
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) this.argument;
                Interceptor interceptor = (Interceptor) this.target;
                EventManager eventManager = appMeasurementDynamiteService.c.eventManager;
                AnalyticsCore.ensureActive(eventManager);
                // On the worker thread, a non-null interceptor is accepted if none is set yet or
                // if it is the same object; a different one fails checkState. A null interceptor
                // skips the check and clears the field. Here target is the interceptor and
                // argument is the service.
                eventManager.checkOnWorkerThread();
                eventManager.checkInitialized();
                if(interceptor != null) {
                    Interceptor current = eventManager.interceptor;
                    if(interceptor != current) {
                        if(current == null)
                            flag = true;
                        Checks.checkState(flag, "EventInterceptor already set.");
                    }
                }
                eventManager.interceptor = interceptor;
                return;
            }
            case 8:
            {
                PackUpdateHandler handler = (PackUpdateHandler) this.target;
                Bundle bundle = (Bundle) this.argument;
                PackRegistry packRegistry = handler.registry;
                packRegistry.getClass();
                // Extraction starts only if the registry operation built with the bundle and
                // argument 1 returns true; otherwise this run does nothing.
                if(((Boolean) packRegistry.execute(new RegistryOperation(packRegistry, bundle, 1))).booleanValue())
                {
                    ExtractorLooper looper = handler.looper;
                    ExtractorLooper.logger.info("Run extractor loop", new Object[0]);
                    // compareAndSet lets only one caller run the loop at a time. A concurrent
                    // caller logs a warning and returns without waiting.
                    if(looper.looping.compareAndSet(false, true))
                    {
                        while(true)
                        {
                            q11 task;
                            try {
                                // If fetching the next task throws, its session is failed and
                                // reported when sessionId is 0 or more. task is then set to null,
                                // which ends the loop.
                                task = looper.taskQueue.next();
                            } catch(ExtractionException exception)
                            {
                                ExtractorLooper.logger.error("Error while getting next extraction task: %s", exception.getMessage());
                                int sessionId = exception.sessionId;
                                if(sessionId >= 0) {
                                    ((PackDetailsFactory) ((Provider) looper.detailsProvider).get()).failSession(sessionId);
                                    looper.onTaskFailed(sessionId, exception);
                                }
                                task = null;
                            }
                            if(task == null) {
                                break;
                            }
                            try {
                                // Each task type goes to its own processor, and an unknown type is
                                // logged and skipped. If a processor throws, task.a is passed to
                                // failSession and onTaskFailed, and the loop moves on to the next
                                // task.
                                if(task instanceof ExtractChunkTask) {
                                    looper.chunkHandler.process((ExtractChunkTask) task);
                                } else if(task instanceof VerifySliceTask) {
                                    looper.sliceVerifier.process((VerifySliceTask) task);
                                } else if(task instanceof PatchSliceTask) {
                                    looper.patcher.process((PatchSliceTask) task);
                                } else if(task instanceof VerifyPackTask) {
                                    looper.packVerifier.process((VerifyPackTask) task);
                                } else if(task instanceof MergeSliceTask) {
                                    looper.sliceMerger.process((MergeSliceTask) task);
                                } else if(task instanceof CompletePackTask) {
                                    looper.packCompleter.process((CompletePackTask) task);
                                } else {
                                    ExtractorLooper.logger.error("Unknown task type: %s", task.getClass().getName());
                                }
                            } catch(Exception e3)
                            {
                                ExtractorLooper.logger.error("Error during extraction task: %s", e3.getMessage());
                                ((PackDetailsFactory) ((Provider) looper.detailsProvider).get()).failSession(task.a);
                                looper.onTaskFailed(task.a, e3);
                            }
                        }
                        // Clearing looping lets a later call start the loop again.
                        looper.looping.set(false);
                        return;
                    }
                    ExtractorLooper.logger.warn("runLoop already looping; return");
                    return;
                }
                return;
            }
            case 9:
            {
                ((PackUpdateHandler) this.target).refresh();
                return;
            }
            case 10:
            {
                IntentForwarder forwarder = (IntentForwarder) this.target;
                Intent intent = (Intent) this.argument;
                // The intent is delivered synchronously on this runnable's thread, using the
                // context stored in the forwarder.
                forwarder.receiver.onReceive(forwarder.context, intent);
                return;
            }
            case 11:
            {
                VerifyPackHandler packHandler = (VerifyPackHandler) this.target;
                VerifyPackTask packTask = (VerifyPackTask) this.argument;
                packHandler.getClass();
                // packTask.b is cast to String and passed with the version and timestamp to the
                // handler's listener.
                packHandler.listener.onUpdate((String) packTask.b, packTask.version, packTask.timestamp);
                return;
            }
            case 12:
            {
                ProviderImpl providerImpl = (ProviderImpl) this.target;
                CompletePackTask completeTask = (CompletePackTask) this.argument;
                providerImpl.getClass();
                // Same as kind 11, but the source is a CompletePackTask and the receiver is the
                // ProviderImpl's listener.
                providerImpl.listener.onUpdate((String) completeTask.b, completeTask.version, completeTask.timestamp);
                return;
            }
            case 13:
            {
                // The listener is checked and called while holding the holder's lock. Code that
                // clears it under the same lock therefore cannot do so between the check and the
                // call, and a null listener makes this a no-op.
                synchronized(((ListenerHolder) this.argument).lock)
                {
                    if(((ListenerHolder) this.argument).listener != null)
                    {
                        ((CompleteListener) ((ListenerHolder) this.argument).listener).onComplete((androidx.emoji2.text.s_2) this.target);
                    }
                }
                return;
            }
            case 14:
                notifyFailure();
                return;
            case 15:
                notifySuccess();
                return;
            case 16:
            {
                // Here argument is the JobRunner and target is the Job, which is the reverse of
                // how most cases use the two fields.
                JobRunner.dispatch((JobRunner) this.argument, (Job) this.target);
                return;
            }
            case 17:
            {
                DiscoLightActivity DiscoActivity=(DiscoLightActivity) this.argument;

                // Each run paints the next color, red, yellow, green, cyan, blue, magenta, and
                // advances speed from 1 through 6 and back to 1. Any other speed returns without
                // reposting, which stops the cycle.
                switch(DiscoActivity.speed)

                {
                    case 1:
                        DiscoActivity.findViewById(R.id.discolightlayout).setBackgroundColor(Color.RED);
                        DiscoActivity.speed=2;
                        break;
                    case 2:
                        DiscoActivity.findViewById(R.id.discolightlayout).setBackgroundColor(Color.YELLOW);
                        DiscoActivity.speed=3;
                        break;
                    case 3:
                        DiscoActivity.findViewById(R.id.discolightlayout).setBackgroundColor(Color.GREEN);
                        DiscoActivity.speed=4;
                        break;
                    case 4:
                        DiscoActivity.findViewById(R.id.discolightlayout).setBackgroundColor(Color.CYAN);
                        DiscoActivity.speed=5;
                        break;
                    case 5:
                        DiscoActivity.findViewById(R.id.discolightlayout).setBackgroundColor(Color.BLUE);
                        DiscoActivity.speed=6;
                        break;
                    case 6:
                        DiscoActivity.findViewById(R.id.discolightlayout).setBackgroundColor(Color.MAGENTA);
                        DiscoActivity.speed=1;
                        break;
                    default:
                        return;
                }
                Objects.requireNonNull(DiscoActivity.discoSettings);
                Objects.requireNonNull(DiscoActivity.discoSettings);
                //noinspection ConstantConditions
                long delay=(int)(((SharedPreferences) this.target).getInt("yjSSeGCQtL",9)+1)*10;
                // Reposting this same object keeps the color cycle running for as long as speed
                // stays between 1 and 6.
                DiscoActivity.delayHandler.postDelayed(this, delay);
                return;
            }
            default:
            {
                ScreenFlasherActivity flasherActivity = (ScreenFlasherActivity) this.argument;
                boolean z2 = flasherActivity.flashing;
                RelativeLayout relativeLayout=(RelativeLayout) this.target;
                // Each run swaps the layout in target between white and black and flips flashing.
                // The white phase waits its stored value plus 20 ms, which is 70 ms with the
                // default of 50. The black phase uses a second stored value in the same way.
                if(z2==true) {
                    relativeLayout.setBackgroundColor(Color.WHITE);
                    flasherActivity.flashing=false;
                    Objects.requireNonNull(flasherActivity.guard);
                    Objects.requireNonNull(flasherActivity.guard);
                    flasherActivity.handler.postDelayed(this, flasherActivity.prefs.getInt("xTFSiTVwqz",50)+20);
                }
                else
                {
                    relativeLayout.setBackgroundColor(Color.BLACK);
                    flasherActivity.flashing=true;
                    Objects.requireNonNull(flasherActivity.guard);
                    Objects.requireNonNull(flasherActivity.guard);
                    flasherActivity.handler.postDelayed(this, flasherActivity.prefs.getInt("hMePyogwel",50)+20);
                }
                return;
            }
        }
    }

    /**
     * Uses the same lock-and-check pattern as kind 13, but passes the target task's exception to a
     * FailureListener.
     */
    private void notifyFailure()
    {
        synchronized(((ListenerHolder) this.argument).lock)
        {
            if(((ListenerHolder) this.argument).listener != null)
            {
                ((FailureListener) ((ListenerHolder) this.argument).listener).onFailure(
                        ((androidx.emoji2.text.s_2) this.target).getException());
            }
        }
    }

    /**
     * Uses the same lock-and-check pattern as kind 13, but passes the target task's result to a
     * SuccessListener.
     */
    private void notifySuccess()
    {
        synchronized(((ListenerHolder) this.argument).lock)
        {
            if(((ListenerHolder) this.argument).listener != null)
            {
                ((SuccessListener) ((ListenerHolder) this.argument).listener).onSuccess(
                        ((androidx.emoji2.text.s_2) this.target).getResult());
            }
        }
    }
}
