/*
 * Runs one of several unrelated jobs, chosen by the type number given at construction, on a
 * payload object that must match that type. Type 0 tidies each asset pack directory and drops a
 * stale.tmp marker where the newest version on disk differs from the version code. Type 1 scans
 * pack directories for an assets folder, gathers details for those packs, hands them to a callback
 * and attaches two listeners to its result. Type 2 sets a thread-local flag on the running thread,
 * and type 3 polls a recorder's loudness to switch a light, reposting itself every 5 ms. Type 4
 * counts seconds before hiding disco controls, while type 5 and every other value step through a
 * Morse string on a flash or on the screen, sharing the static SosActivity.sosStatus index.
 */
package oblanex;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Camera1Torch;

import flash.camera.CameraController;

import com.google.android.gms.internal.ads.na;

import core.LazyProvider;

import quavotro.flashlight.ui.activities.DiscoLightActivity;
import quavotro.flashlight.ui.activities.SosActivity;
import quavotro.flashlight.ui.activities.SosScreenActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;

import listeners.CallbackAdapter;

import logging.ReceiverHost;

import settings.Flag;

import sound.SoundDetector;

import tasks.ExecutorListener;

import threads.ThreadState;

import layouts.BitmapCache;

/**
 * Instances that reschedule themselves (types 3, 4, 5 and the default branch) pass this same
 * object to postDelayed, so one instance keeps its type and payload for the whole loop, and
 * removing it from the handler ends that loop.
 */
public final class AssetPackRunnable implements Runnable {

    /**
     * Values 0 to 5 select their own branch; any other value falls to the default branch, which
     * expects a SosScreenActivity payload.
     */
    public final int type;
    /**
     * Cast to the class each branch expects, so a payload that does not match the type number
     * throws ClassCastException when run() reaches the cast.
     */
    public final Object payload;

    public AssetPackRunnable(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AssetPackStorage assetPackStorage = (AssetPackStorage) this.payload;
                for (File file : (ArrayList<File>) assetPackStorage.getPackDirectories()) {
                    // listFiles() returns null when the path is not a directory or cannot be read,
                    // so such entries get neither cleanup nor a marker.
                    if (file.listFiles() != null) {
                        // cleanUp runs on the pack directory before its latest version is looked
                        // up, and again on each child afterwards, so the child pass also sees any
                        // marker written in between.
                        AssetPackStorage.cleanUp(file);
                        long latestVersion = AssetPackStorage.getLatestVersion(file, false);
                        // A mismatch marks the newest version folder, not the one matching the
                        // version code: with latest 5 on disk and version code 7, the marker goes
                        // to <pack>/5/stale.tmp.
                        if (assetPackStorage.versionSource.getVersionCode() != latestVersion) {
                            File file2 = new File(new File(file, String.valueOf(latestVersion)), "stale.tmp");
                            try {
                                // createNewFile returns false rather than failing when the marker
                                // already exists, so repeated runs are harmless; an IOException,
                                // for example when the version folder is missing, is only logged
                                // and the loop goes on.
                                file2.createNewFile();
                            } catch (IOException e) {
                                ReceiverHost receiverHost = AssetPackStorage.logger;
                                receiverHost.logError("Could not write staleness marker.", new Object[0]);
                            }
                        }
                        // The listing is read again so that it reflects the directory after the
                        // first cleanup and the marker write.
                        for (File file3 : file.listFiles()) {
                            AssetPackStorage.cleanUp(file3);
                        }
                    }
                }
                return;
            case 1:
                AssetPackTask assetPackTask = (AssetPackTask) this.payload;
                // The callback is fetched through the lazy provider on each run rather than held
                // by this object.
                InstalledPacksCallback packsCallback = (InstalledPacksCallback) ((LazyProvider) assetPackTask.callbackProvider).get();
                AssetPackStorage assetPackStorage2 = assetPackTask.storage;
                LazyProvider executorProvider = (LazyProvider) assetPackTask.executorProvider;
                // map ends up pairing each pack name with its details, while map2 pairs it with
                // the location of its assets folder; only keys of map2 reach map.
                HashMap map = new HashMap();
                ReceiverHost receiverHost2 = AssetPackStorage.logger;
                HashMap map2 = new HashMap();
                // One try surrounds the whole loop, so the first IOException from getCanonicalPath
                // ends the scan; packs already placed in map2 are still reported.
                try {
                    for (File file4 : (ArrayList<File>) assetPackStorage2.getPackDirectories()) {
                        // A null current-version path leaves packLocation null and drops the pack
                        // silently, while a path without an assets directory is logged and
                        // dropped.
                        String string = assetPackStorage2.getCurrentVersionPath(file4.getName());
                        PackLocation packLocation = null;
                        if (string != null) {
                            File file5 = new File(string, "assets");
                            if (file5.isDirectory()) {
                                // getCanonicalPath resolves relative segments and symbolic links,
                                // so the stored path is absolute and unique for the folder.
                                String canonicalPath = file5.getCanonicalPath();
                                PackLocation packLocation2 = new PackLocation(string, canonicalPath);
                                packLocation = packLocation2;
                            } else {
                                receiverHost2.logError("Failed to find assets directory: %s", file5);
                            }
                        }
                        if (packLocation != null) {
                            map2.put(file4.getName(), packLocation);
                        }
                    }
                } catch (IOException e) {
                    receiverHost2.logError("Could not process directory while scanning installed packs: %s", e);
                }
                // Details are requested only for packs that passed the assets check, so a pack
                // directory lacking one is absent from the result entirely.
                for (String string2 : (Set<String>) map2.keySet()) {
                    map.put(string2, assetPackStorage2.getPackDetails(string2));
                }
                // Two listeners are attached to the result, each bound to an executor fetched
                // separately from executorProvider. The storage adapter comes first and the shared
                // Flag instance second, with flushListeners() called after each.
                androidx.emoji2.text.s_2 repo = packsCallback.onPacksFound(map);
                Executor execSep = (Executor) executorProvider.get();
                CallbackAdapter storageListener = new CallbackAdapter(assetPackStorage2, 22);
                na ee = (na) repo.e;
                ee.d(new ExecutorListener(execSep, storageListener));
                repo.flushListeners();
                Executor exec = (Executor) executorProvider.get();
                Flag defaultListener = Flag.INSTANCE;
                na ee_2 = (na) repo.e;
                ee_2.d(new ExecutorListener(exec, defaultListener));
                repo.flushListeners();
                return;
            case 2:
                ((ThreadLocal) ((ThreadState) this.payload).threadMarker).set(Boolean.TRUE);
                return;
            case 3:
                SoundDetector detector = (SoundDetector) this.payload;
                MediaRecorder mediaRecorder = detector.recorder;
                // With no recorder nothing is sampled or switched, but the runnable still reposts
                // below, so polling resumes once a recorder is set.
                if (mediaRecorder != null) {
                    // getMaxAmplitude reports the peak since its previous call, so each 5 ms poll
                    // sees the loudest sample of the last interval.
                    int maxAmplitude = mediaRecorder.getMaxAmplitude();
                    // The torch field wins when present; the camera controller is consulted only
                    // when it is null and the device runs API 21 or higher.
                    if (detector.flashLamp != null) {
                        SharedPreferences prefs = detector.prefs;

                        // The threshold is the stored int plus one, in thousands: stored 0 (also
                        // the default) gives 1000, stored 4 gives 5000. Since getMaxAmplitude tops
                        // out at 32767, stored values of 32 or more keep the light off.
                        int threshold  =  prefs.getInt("uPGJgdbfsn", 0) + 1;
                        threshold = threshold * 1000;

                        Camera1Torch lamp = detector.flashLamp;


                        // The comparison is strict, so an amplitude exactly at the threshold turns
                        // the light off, and every poll calls turnOn or turnOff even when the
                        // state has not changed.
                        if (maxAmplitude > threshold) {
                            lamp.turnOn();
                        } else {
                            lamp.turnOff();
                        }
                    }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (detector.camera != null) {
                            SharedPreferences prefs = detector.prefs;

                            // Same threshold rule as the torch branch, read again from the
                            // preferences on each poll.
                            int threshold  =  prefs.getInt("uPGJgdbfsn", 0) + 1;
                            threshold = threshold * 1000;

                            CameraController camera = detector.camera;

                            if (maxAmplitude > threshold) {
                                camera.turnOn();
                            } else {
                                camera.turnOff();
                            }


                        }

                    }
                }
                // Reposting happens on every path through this branch, so sampling continues until
                // this runnable is removed from detector.handler.
                detector.handler.postDelayed(this, 5);
                return;
            case 4:
                DiscoLightActivity discoLightActivity = (DiscoLightActivity) this.payload;
                // With counter at 0 on the first run, the runnable reposts three times at
                // one-second steps (0 to 1, 1 to 2, 2 to 3) and acts on the fourth run, about
                // three seconds later.
                if (discoLightActivity.counter < 3) {
                    discoLightActivity.counter++;
                    discoLightActivity.uiHandler.postDelayed(this, 1000);
                } else {
                    // Nothing is hidden unless both the toolbar and the speed layout are showing;
                    // while the effect is running they stay up and isVisible records that they are
                    // shown.
                    if (discoLightActivity.toolbar.getVisibility() == View.VISIBLE && discoLightActivity.speedLayout.getVisibility() == View.VISIBLE) {
                        if (!discoLightActivity.isRunning) {
                            BitmapCache.hideLayout(discoLightActivity.speedLayout);
                            BitmapCache.hideToolbar(discoLightActivity.toolbar);
                        } else {
                            discoLightActivity.isVisible = true;
                        }

                    }
                    // The counter is reset for the next countdown, and
                    // removeCallbacksAndMessages(null) clears every pending callback and message
                    // on uiHandler, not only this runnable.
                    discoLightActivity.counter = 0;
                    discoLightActivity.uiHandler.removeCallbacksAndMessages(null);
                }
                return;
            case 5:
                SosActivity sosActivity = (SosActivity) this.payload;
                // An empty Morse string does nothing and does not repost, which ends the sequence.
                if (!sosActivity.morseCode.isEmpty()) {
                    int delay;
                    // SosActivity.sosStatus is static, so it is one index shared by every flash
                    // SOS runnable and by the screen variant below.
                    switch (sosActivity.morseCode.charAt(SosActivity.sosStatus)) {
                        // Symbols '0' and '3' switch the light off, '1' and '2' switch it on; each
                        // step waits (seekbar progress + 3) times 30, 30, 150 or 100 ms. With
                        // progress 2 the unit is 5: '0' and '1' wait 150 ms, '2' 750 ms, '3' 500
                        // ms.
                        case '0':
                            // Light modes 1 and 3 drive flashController and modes 2 and 4 drive
                            // camera2Controller on API 21 or higher; any other mode switches
                            // nothing but the sequence still advances.
                            if (sosActivity.lightMode == 1 || sosActivity.lightMode == 3) {
                                sosActivity.flashController.turnOff();
                            } else if (sosActivity.lightMode == 2 || sosActivity.lightMode == 4) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    sosActivity.camera2Controller.turnOff();
                                }
                            }
                            SosActivity.sosStatus++;
                            // With the option checked the index wraps to 0 after the last symbol
                            // and the sequence repeats; unchecked, the last symbol clears all
                            // pending uiHandler work, resets the index, drops the Morse string,
                            // unchecks the toggle and returns without reposting.
                            if (sosActivity.optionCheckBox.isChecked()) {
                                if (SosActivity.sosStatus == sosActivity.morseCode.length()) SosActivity.sosStatus = 0;
                            } else {
                                if (SosActivity.sosStatus == sosActivity.morseCode.length()) {
                                    sosActivity.uiHandler.removeCallbacksAndMessages(null);
                                    SosActivity.sosStatus = 0;
                                    sosActivity.morseCode = null;
                                    sosActivity.sosToggle.setChecked(false);
                                    return;
                                }
                            }
                            delay = (sosActivity.sosSeekBar.getProgress() + 3) * 30;
                            break;
                        case '1':
                            if (sosActivity.lightMode == 1 || sosActivity.lightMode == 3) {
                                sosActivity.flashController.turnOn();
                            } else if (sosActivity.lightMode == 2 || sosActivity.lightMode == 4) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    sosActivity.camera2Controller.turnOn();
                                }
                            }
                            SosActivity.sosStatus++;
                            if (sosActivity.optionCheckBox.isChecked()) {
                                if (SosActivity.sosStatus == sosActivity.morseCode.length()) SosActivity.sosStatus = 0;
                            } else {
                                if (SosActivity.sosStatus == sosActivity.morseCode.length()) {
                                    sosActivity.uiHandler.removeCallbacksAndMessages(null);
                                    SosActivity.sosStatus = 0;
                                    sosActivity.morseCode = null;
                                    sosActivity.sosToggle.setChecked(false);
                                    return;
                                }
                            }
                            delay = (sosActivity.sosSeekBar.getProgress() + 3) * 30;
                            break;
                        case '2':
                            if (sosActivity.lightMode == 1 || sosActivity.lightMode == 3) {
                                sosActivity.flashController.turnOn();
                            } else if (sosActivity.lightMode == 2 || sosActivity.lightMode == 4) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    sosActivity.camera2Controller.turnOn();
                                }
                            }
                            SosActivity.sosStatus++;
                            if (sosActivity.optionCheckBox.isChecked()) {
                                if (SosActivity.sosStatus == sosActivity.morseCode.length()) SosActivity.sosStatus = 0;
                            } else {
                                if (SosActivity.sosStatus == sosActivity.morseCode.length()) {
                                    sosActivity.uiHandler.removeCallbacksAndMessages(null);
                                    SosActivity.sosStatus = 0;
                                    sosActivity.morseCode = null;
                                    sosActivity.sosToggle.setChecked(false);
                                    return;
                                }
                            }
                            delay = (sosActivity.sosSeekBar.getProgress() + 3) * 150;
                            break;
                        case '3':
                            if (sosActivity.lightMode == 1 || sosActivity.lightMode == 3) {
                                sosActivity.flashController.turnOff();
                            } else if (sosActivity.lightMode == 2 || sosActivity.lightMode == 4) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    sosActivity.camera2Controller.turnOff();
                                }
                            }
                            SosActivity.sosStatus++;
                            if (sosActivity.optionCheckBox.isChecked()) {
                                if (SosActivity.sosStatus == sosActivity.morseCode.length()) SosActivity.sosStatus = 0;
                            } else {
                                if (SosActivity.sosStatus == sosActivity.morseCode.length()) {
                                    sosActivity.uiHandler.removeCallbacksAndMessages(null);
                                    SosActivity.sosStatus = 0;
                                    sosActivity.morseCode = null;
                                    sosActivity.sosToggle.setChecked(false);
                                    return;
                                }
                            }
                            delay = (sosActivity.sosSeekBar.getProgress() + 3) * 100;
                            break;
                        // Any other character switches no light, only advances the index and waits
                        // the shortest unit.
                        default:
                            SosActivity.sosStatus++;
                            delay = (sosActivity.sosSeekBar.getProgress() + 3) * 30;
                            break;

                    }
                    // Only cases that break reach this repost; the end-of-sequence paths return
                    // before it.
                    sosActivity.uiHandler.postDelayed(this, delay);
                }
                return;
            default:
                // Plays the Morse sequence on the screen instead: black background for '0' and
                // '3', white for '1' and '2', with the same 30, 30, 150 and 100 multipliers as the
                // flash variant.
                SosScreenActivity sosActivity2 = (SosScreenActivity) this.payload;
                if (!sosActivity2.morseCode.isEmpty()) {
                    int delay;
                    switch (sosActivity2.morseCode.charAt(SosActivity.sosStatus)) {
                        case '0': {
                            sosActivity2.screenLayout.setBackgroundColor(Color.BLACK);
                            SosActivity.sosStatus++;
                            // This boolean preference plays the role of the option checkbox: true
                            // wraps the index so the sequence loops, false ends it after the last
                            // symbol.
                            SharedPreferences screenPrefs = sosActivity2.prefs;
                            if (screenPrefs.getBoolean("aRLaSXKpwD", false)) {
                                if (SosActivity.sosStatus == sosActivity2.morseCode.length()) SosActivity.sosStatus = 0;
                            } else {
                                if (SosActivity.sosStatus == sosActivity2.morseCode.length()) {
                                    sosActivity2.handler.removeCallbacksAndMessages(null);
                                    SosActivity.sosStatus = 0;
                                    sosActivity2.morseCode = null;
                                    // finish() closes the screen, and break leaves the inner
                                    // switch before the postDelayed below, so nothing is
                                    // rescheduled; the outer return follows.
                                    sosActivity2.finish();
                                    break;
                                }
                            }
                            Handler handler = sosActivity2.handler;
                            SharedPreferences screenPrefs2 = sosActivity2.prefs;
                            // The delay unit is the int preference plus 3, so a stored 0 (also the
                            // default) gives 3 × 30 = 90 ms here.
                            delay = (screenPrefs2.getInt("raJlLyuSiU", 0) + 3) * 30;
                            // Unlike the flash variant, each case posts its own repost, so the
                            // early break above skips it.
                            handler.postDelayed(this, delay);
                            break;
                        }
                        case '1': {
                            sosActivity2.screenLayout.setBackgroundColor(Color.WHITE);
                            SosActivity.sosStatus++;
                            SharedPreferences screenPrefs3 = sosActivity2.prefs;
                            if (screenPrefs3.getBoolean("aRLaSXKpwD", false)) {
                                if (SosActivity.sosStatus == sosActivity2.morseCode.length()) SosActivity.sosStatus = 0;
                            } else {
                                if (SosActivity.sosStatus == sosActivity2.morseCode.length()) {
                                    sosActivity2.handler.removeCallbacksAndMessages(null);
                                    SosActivity.sosStatus = 0;
                                    sosActivity2.morseCode = null;
                                    sosActivity2.finish();
                                    break;
                                }
                            }
                            Handler handler = sosActivity2.handler;
                            SharedPreferences screenPrefs2 = sosActivity2.prefs;
                            delay = (screenPrefs2.getInt("raJlLyuSiU", 0) + 3) * 30;
                            handler.postDelayed(this, delay);
                            break;
                        }
                        case '2': {
                            sosActivity2.screenLayout.setBackgroundColor(Color.WHITE);
                            SosActivity.sosStatus++;
                            SharedPreferences screenPrefs4 = sosActivity2.prefs;
                            if (screenPrefs4.getBoolean("aRLaSXKpwD", false)) {
                                if (SosActivity.sosStatus == sosActivity2.morseCode.length()) SosActivity.sosStatus = 0;
                            } else {
                                if (SosActivity.sosStatus == sosActivity2.morseCode.length()) {
                                    sosActivity2.handler.removeCallbacksAndMessages(null);
                                    SosActivity.sosStatus = 0;
                                    sosActivity2.morseCode = null;
                                    sosActivity2.finish();
                                    break;
                                }
                            }
                            Handler handler = sosActivity2.handler;
                            SharedPreferences screenPrefs5 = sosActivity2.prefs;
                            delay = (screenPrefs5.getInt("raJlLyuSiU", 0) + 3) * 150;
                            handler.postDelayed(this, delay);
                            break;
                        }
                        case '3': {
                            sosActivity2.screenLayout.setBackgroundColor(Color.BLACK);
                            SosActivity.sosStatus++;
                            SharedPreferences screenPrefs6 = sosActivity2.prefs;
                            if (screenPrefs6.getBoolean("aRLaSXKpwD", false)) {
                                if (SosActivity.sosStatus == sosActivity2.morseCode.length()) SosActivity.sosStatus = 0;
                            } else {
                                if (SosActivity.sosStatus == sosActivity2.morseCode.length()) {
                                    sosActivity2.handler.removeCallbacksAndMessages(null);
                                    SosActivity.sosStatus = 0;
                                    sosActivity2.morseCode = null;
                                    sosActivity2.finish();
                                    break;
                                }
                            }
                            Handler handler = sosActivity2.handler;
                            SharedPreferences screenPrefs7 = sosActivity2.prefs;
                            delay = (screenPrefs7.getInt("raJlLyuSiU", 0) + 3) * 100;
                            handler.postDelayed(this, delay);
                            break;
                        }
                        default:
                            // Other characters leave the screen colour unchanged and only advance
                            // with the shortest delay.
                            SosActivity.sosStatus++;
                            Handler handler2 = sosActivity2.handler;
                            SharedPreferences screenPrefs8 = sosActivity2.prefs;
                            delay = (screenPrefs8.getInt("raJlLyuSiU", 0) + 3) * 30;
                            handler2.postDelayed(this, delay);
                            break;

                    }
                }
                return;
        }
    }
}
