/*
 * Runs the app's main screen. onCreate sends a user who has not finished onboarding to
 * IntroActivity. It subscribes to messaging topics once and requests app-update information. It
 * then wires every button to a MainActivityClickListener or ToggleCheckedListener, chosen by an
 * index. Billing callbacks set the FlagManager secondary flag from the owned SKUs, and then start
 * the birthday and consent flow once per instance. The flash itself runs in FlashService, which
 * startFlash, startTimer and stopFlash drive through intents while ButtonAnimator mirrors the
 * state. onDestroy unregisters the receiver, disposes billing and clears the shared surface
 * holder.
 */
package quavotro.flashlight.ui.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.l4_2;
import androidx.emoji2.text.s_2;

import core.ConsentAction;
import actions.TopicOperation;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.na;
import com.google.firebase.messaging.FirebaseMessaging;

import app.tasks.ReceiverAdapter;
import app.tasks.BaseActivity;
import app.tasks.ButtonAnimator;

import quavotro.flashlight.R;
import quavotro.flashlight.inappbilling.BillingManager;
import quavotro.flashlight.services.FlashService;

import app.consent.form.CancelListener;
import app.consent.form.ConsentManager;
import app.consent.form.DateOfBirthListener;

import availability.AvailabilityChecker;

import billing.PurchaseListener;

import settings.Flag;

import dialog.AccessibilityPromptDialog;

import executors.MainThreadExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.prefs.FlagManager;

import app.flashlight.listeners.MainActivityClickListener;
import app.flashlight.listeners.ToggleCheckedListener;
import app.flashlight.listeners.AdLoader;

import launch.SplashInstaller;

import logging.PlayLogger;

import playrequests.RequestError;
import playrequests.RequestRunnable;

import playservice.InstanceProvider;
import playservice.ServiceConnector;

import playtasks.MainExecutors;
import playtasks.SuccessListenerEntry;
import tasks.TaskSource;

import reporting.CompletionHandler;
import reporting.CrashReporter;

import review.ReviewService;

import reviewflow.ReviewClient;

import topics.TopicSettings;

import update.ContextModule;
import update.UpdateComponentHolder;
import update.UpdateInfoRequest;
import update.UpdateManager;
import update.UpdateService;

import widgets.CardLayout;

import app.compat.ServiceStarter;

import app.ads.AdDeletionConfig;

public class MainActivity extends BaseActivity implements SurfaceHolder.Callback, PurchaseListener {

    /**
     * Static request to rebuild the screen. The next onResume consumes it.
     */
    public static boolean needsRecreate;
    public static boolean isActive;
    public final ButtonAnimator flashHelper;
    public final AdDeletionConfig flashExtras;
    public final ReceiverAdapter flashReceiver;
    public final Flag prefsHelper = new Flag();
    public View lineGradient;
    public ToggleButton timerToggle;
    public int flashMode;
    public FlagManager flashController;
    public BillingManager billingManager;
    public SwitchCompat ledSwitch;
    public AppCompatToggleButton ledToggle;
    public LinearLayout moreOptionsLayout;
    public CardLayout moreOptionsCard;
    public ImageView moreImage;
    /**
     * Set after the first onPurchasesUpdated so the consent flow runs at most once per activity
     * instance.
     */
    public boolean birthdayChecked;
    /**
     * Timer target, starting at 0:0. startTimer formats it without zero padding.
     */
    public int timerHour;
    public int timerMinute;
    public s_2 bannerAd;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Holds its own once-per-session prompt flag, which onBackPressed reads and sets.
     */
    public s_2 rateHelper;

    {
        flashHelper = new ButtonAnimator(22);
        flashExtras = new AdDeletionConfig();
        flashReceiver = new ReceiverAdapter(this);
        timerHour = 0;
        timerMinute = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SplashInstaller(this).install();
        setContentView(R.layout.activity_main);
        SharedPreferences prefs = getSharedPreferences("OACdEKPAqn", MODE_PRIVATE);
        // finish() only schedules closing, so the setup below still runs for this instance.
        if (!prefs.getBoolean("zUr7pQjA3u", false)) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        }

        flashMode = prefs.getInt("5I69UsLBnp", 1);
        prefsEditor = prefs.edit();
        rateHelper = new s_2(this);

        TopicSettings helper = new TopicSettings(this);
        SharedPreferences topicPrefs = helper.preferences;
        // The default is true, so this runs only when the key was explicitly stored as false.
        // Storing true afterwards prevents a repeat.
        if (!topicPrefs.getBoolean("a5TYuj8nMv", true)) {
            AvailabilityChecker.instance.makeAvailable(this);
            helper.editor.putBoolean("a5TYuj8nMv", true).apply();
        }

        // Subscribes to the "all" and "googleplay" topics while the key is not true. Only the
        // first subscription gets a completion handler, which receives the TopicSettings. The key
        // itself is not written in this method.
        if (!topicPrefs.getBoolean("3ZHPWLZtnZ", false)) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            TopicOperation allTopic = new TopicOperation("all", 0);
            messaging.g.onSuccessTask(allTopic).addOnCompleteListener(new CompletionHandler(helper, 22));
            FirebaseMessaging storeMessaging = FirebaseMessaging.getInstance();
            TopicOperation storeTopic = new TopicOperation("googleplay", 0);
            storeMessaging.g.onSuccessTask(storeTopic);
        }

        flashController = new FlagManager(this);
        billingManager = new BillingManager(this, this);
        SurfaceView previewFlash = findViewById(R.id.sv_preview);
        ledToggle = findViewById(R.id.btn_main_led);
        timerToggle = findViewById(R.id.switch_maintimer);
        moreOptionsLayout = findViewById(R.id.ly_more_options);
        moreOptionsCard = findViewById(R.id.card_more_options);
        lineGradient = findViewById(R.id.line_gradient_main);
        moreImage = findViewById(R.id.img_more);
        FrameLayout moreButton = findViewById(R.id.ly_more);
        FrameLayout winButton = findViewById(R.id.ly_win);
        FrameLayout shareButton = findViewById(R.id.ly_share);
        FrameLayout aboutButton = findViewById(R.id.ly_about);
        FrameLayout settingButton = findViewById(R.id.ly_setting);
        FrameLayout upgradeButton = findViewById(R.id.ly_upgrade);
        FrameLayout otherAppsButton = findViewById(R.id.ly_otherapps);
        FrameLayout rateButton = findViewById(R.id.ly_rate);
        ledSwitch = findViewById(R.id.switch_led_main);
        FrameLayout startFlash = findViewById(R.id.ly_mainb_anim);
        // The preview surface is only tracked in modes 3 and 4, matching surfaceCreated.
        if (flashMode == 3 || flashMode == 4)
            previewFlash.getHolder().addCallback(this);
        flashHelper.attach(startFlash);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_main_ui_tag");
        // The receiver is registered for every instance and unregistered in onDestroy.
        registerReceiver(flashReceiver, intentFilter);

        // Request the app update info through the shared update component
        l4_2 updateComponent;
        // The static component is created lazily under the class lock, so concurrent callers share
        // one instance. It prefers the application context and falls back to this activity when
        // that is null.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                ContextModule contextModule = new ContextModule(
                        applicationContext == null ? this : applicationContext, 0);
                UpdateComponentHolder.component = new l4_2(contextModule);
            }
            updateComponent = UpdateComponentHolder.component;
        }
        UpdateManager appUpdateManager = (UpdateManager) ((InstanceProvider) updateComponent.i).get();
        String packageName = appUpdateManager.context.getPackageName();
        PlayLogger updateLogger = UpdateService.logger;
        UpdateService updateService = appUpdateManager.service;
        ServiceConnector updateConnector = updateService.connector;
        s_2 updateInfoTask;
        // Without a service connector, the update task is created already failed with error code
        // -9 instead of submitting a request.
        if (updateConnector == null) {
            updateLogger.error("onError(%d)", -9);
            RequestError error = new RequestError(-9, 1);
            updateInfoTask = new s_2();
            updateInfoTask.setException(error);
        } else {
            updateLogger.info("requestUpdateInfo(%s)", packageName);
            TaskSource taskSource = new TaskSource();
            updateConnector.submit(new UpdateInfoRequest(updateService, taskSource, packageName, taskSource, 0), taskSource);
            updateInfoTask = taskSource.task;
        }
        // The outcome goes to TaskResultListener (index 15, with the update manager) through the
        // main-thread executor.
        com.applovin.exoplayer2.a.TaskResultListener updateListener = new com.applovin.exoplayer2.a.TaskResultListener(this, 15, appUpdateManager);
        MainThreadExecutor mainExecutor = MainExecutors.mainThread;
        ((na) updateInfoTask.e).d(new SuccessListenerEntry(mainExecutor, updateListener));
        // Called after the listener is queued, so the task can deliver to it.
        updateInfoTask.flushListeners();

        ledToggle.setOnClickListener(new MainActivityClickListener(this, 3));
        timerToggle.setOnClickListener(new MainActivityClickListener(this, 4));
        timerToggle.setOnCheckedChangeListener(new ToggleCheckedListener(this, 0));
        // The stored state is applied before the listener is attached, so restoring it does not
        // trigger ToggleCheckedListener.
        ledSwitch.setChecked(prefs.getBoolean("PXJQVC6lEW", true));
        ledSwitch.setOnCheckedChangeListener(new ToggleCheckedListener(this, 1));
        moreButton.setOnClickListener(new MainActivityClickListener(this, 5));
        winButton.setOnClickListener(new MainActivityClickListener(this, 6));
        settingButton.setOnClickListener(new MainActivityClickListener(this, 7));
        shareButton.setOnClickListener(new MainActivityClickListener(this, 8));
        aboutButton.setOnClickListener(new MainActivityClickListener(this, 9));
        upgradeButton.setOnClickListener(new MainActivityClickListener(this, 0));
        rateButton.setOnClickListener(new MainActivityClickListener(this, 1));
        otherAppsButton.setOnClickListener(new MainActivityClickListener(this, 2));
        // Posted, so it runs on the UI thread only after onCreate has returned.
        moreOptionsLayout.post(new androidx.activity.UiStepRunnable(this, 21));
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                // A denial or an empty result does nothing. The flash and timer controls stay as
                // they were.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startFlash();
                }
                break;
            case 124:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The toggle is checked first, then the timer service is started.
                    timerToggle.setChecked(true);
                    startTimer();
                }
                break;
        }
    }

    @Override
    public final void onSkuDetailsLoaded(List skuDetailsList) {

    }

    @Override
    public final void onPurchasesUpdated(ArrayList purchaseList) {
        // An empty purchase list clears the secondary flag.
        if (purchaseList.size() != 0) {
            for (Object purchase : purchaseList)
                for (String sku : (ArrayList<String>) ((Purchase) purchase).a()) {
                    // The SKU is compared against all five ad-removal keys.
                    boolean shouldDeleteAd = sku.equals(flashExtras.deleteAdKeys[0]) ||
                            sku.equals(flashExtras.deleteAdKeys[1]) ||
                            sku.equals(flashExtras.deleteAdKeys[2]) ||
                            sku.equals(flashExtras.deleteAdKeys[3]) ||
                            sku.equals(flashExtras.deleteAdKeys[4]);
                    // The flag is written for every SKU examined. A match stops the remaining SKUs
                    // of that purchase, but later purchases are still examined and written.
                    flashController.saveSecondaryFlag(shouldDeleteAd);
                    if (shouldDeleteAd)
                        break;
                }
        } else flashController.saveSecondaryFlag(false);
        // Consent is skipped entirely once the secondary flag is set. birthdayChecked is still set
        // either way.
        if (!birthdayChecked) {
            if (!flashController.isSecondaryFlagSet()) {
                ConsentManager consentManager = new ConsentManager(this);
                AdLoader adLoader = new AdLoader(this);
                ConsentAction consentAction = new ConsentAction();
                consentManager.initListener = adLoader;
                SharedPreferences consentPrefs = consentManager.prefs;
                // Ask for the birthday only while it is unknown and the dialog was shown fewer than 4 times
                if ((consentManager.consentStatus = consentPrefs.getString("f8mtQCXyht", "Unspecified")).equals("Unspecified")
                        && consentPrefs.getInt("DIPSVNuoie", 0) < 4) {
                    // The picker opens at 1 January 2000, because DatePickerDialog months are
                    // zero-based. The date and cancel listeners both receive the same
                    // ConsentAction.
                    DatePickerDialog dialog = new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog,
                            new DateOfBirthListener(consentManager, consentAction), 2000, 0, 1);
                    dialog.setTitle(R.string.enter_birthday);
                    dialog.setMessage(getString(R.string.enter_birthday_message));
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.setOnCancelListener(new CancelListener(consentManager, consentAction));
                    // A finishing activity cannot show a dialog, so the consent form is loaded
                    // directly instead.
                    if (!isFinishing()) {
                        dialog.show();
                        consentManager.pendingShow = true;
                    } else {
                        consentManager.loadConsentForm(consentAction);
                    }
                } else {
                    consentManager.loadConsentForm(consentAction);
                }
            }
            birthdayChecked = true;
        }
    }

    @Override
    public final void onBillingSetupFinished() {

    }

    @Override
    public final void onBackPressed() {
        // When the options panel is open, back only hides it.
        if (moreOptionsLayout.getVisibility() == View.VISIBLE)
            hideMoreOptions();
        else {
            s_2 helper = rateHelper;
            boolean promptShown = false;
            // At most one prompt per session, picked at random
            if (!helper.c) {
                // nextInt(6) yields 0 to 5. That gives 4 (review) and 2 (accessibility prompt)
                // each a one-in-six chance per back press.
                int choice = new Random().nextInt(6);
                Activity activity = helper.activity;
                if (choice == 4) {
                    SharedPreferences helperPrefs = (SharedPreferences) helper.e;
                    // The review prompt is only attempted while its stored count is below 5.
                    if (helperPrefs.getInt("hd7P8iuhJf", 0) < 5) {
                        Context context = activity;
                        Context applicationContext = context.getApplicationContext();
                        Context reviewContext = applicationContext != null ? applicationContext : context;
                        ReviewClient reviewClient = new ReviewClient(new ReviewService(reviewContext));
                        ReviewService reviewService = (ReviewService) reviewClient.service;
                        PlayLogger reviewLogger = ReviewService.logger;
                        reviewLogger.info("requestInAppReview (%s)", new Object[]{reviewService.packageName});
                        ServiceConnector reviewConnector = reviewService.connector;
                        s_2 reviewTask;
                        // When there is no connector, the review task is created already failed
                        // with RequestError(-1, 2) rather than submitted.
                        if (reviewConnector == null) {
                            reviewLogger.error("Play Store app is either not installed or not the official version");
                            RequestError error = new RequestError(-1, 2);
                            reviewTask = new s_2();
                            reviewTask.setException(error);
                        } else {
                            TaskSource taskSource = new TaskSource();
                            reviewConnector.submit(new RequestRunnable(reviewService, taskSource, taskSource, 3), taskSource);
                            reviewTask = taskSource.task;
                        }
                        // The task outcome is handled by TaskResultListener (index 16) with the
                        // review client.
                        reviewTask.addOnCompleteListener(new com.applovin.exoplayer2.a.TaskResultListener(helper, 16, reviewClient));
                        helper.c = true;
                        promptShown = true;
                    }
                } else if (choice == 2 && !((FlagManager) helper.g).isSecondaryFlagSet()) {
                    SharedPreferences helperPrefs = (SharedPreferences) helper.e;
                    if (helperPrefs.getInt("ih676hkKFW", 0) < 5) {
                        new AccessibilityPromptDialog(activity).show();
                        helper.c = true;
                        promptShown = true;
                    }
                }
            }
            // A shown prompt consumes the back press, so the activity stays open. The user has to
            // press back again to leave.
            if (!promptShown)
                super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // This clears the same static holder that FlasherActivity uses.
        if (AdDeletionConfig.surfaceHolder != null)
            AdDeletionConfig.surfaceHolder = null;
        try {
            // unregisterReceiver throws if the receiver is not registered. That exception is
            // ignored so teardown continues.
            unregisterReceiver(flashReceiver);
        } catch (Exception ignored) {
        }
        BillingManager manager = billingManager;
        if (manager != null) {
            // Under the manager's lock, an operation in progress only marks needsDisposal. A
            // failed destroy is reported to CrashReporter and not rethrown, so super.onDestroy
            // still runs.
            synchronized (manager.stateLock) {
                if (manager.disposed) {
                    manager.needsDisposal = true;
                } else {
                    try {
                        manager.disposeClient();
                    } catch (Exception e) {
                        CrashReporter.getInstance().recordException(e);
                    }
                }
            }
        }
        if (bannerAd != null)
            bannerAd.c();
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        if (needsRecreate) {
            // The flag is cleared before recreate() so the rebuilt instance does not recreate
            // again.
            needsRecreate = false;
            recreate();
        }
        // While the static torchOn flag is set, the LED toggle and animation are restored on every
        // resume.
        if (AdDeletionConfig.torchOn) {
            // setChecked does not fire the OnClickListener attached in onCreate, so restoring the
            // state here does not re-run the toggle's click action.
            ledToggle.setChecked(true);
            flashHelper.start();
        }
        super.onResume();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        if (flashMode == 3 || flashMode == 4)
            AdDeletionConfig.surfaceHolder = holder;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {

    }

    public final void hideMoreOptions() {
        // Slides the card down by the panel's height over 500 ms. MoreOptionsHideListener (index
        // 10) handles the animation events, and the arrow icon switches to up right away.
        moreOptionsCard.animate().translationY(
                moreOptionsLayout.getHeight()
        )
                .setDuration(500L)
                .setListener(new androidx.appcompat.widget.MoreOptionsHideListener(this, 10));
        moreImage.setImageResource(R.drawable.up);
    }

    public final void cancelTimer() {
        // The timer toggle is read first and only unchecked if it was on. Unchecking it notifies
        // its ToggleCheckedListener.
        boolean isTimerJobExist = timerToggle.isChecked();
        stopFlash();
        if (isTimerJobExist)
            timerToggle.setChecked(false);
    }

    public final void stopFlash() {
        Intent intent = new Intent(this, FlashService.class);
        // stopService is called even if the service is not running. The animation and LED toggle
        // are reset in any case.
        stopService(intent);
        flashHelper.stop();
        if (ledToggle.isChecked())
            ledToggle.setChecked(false);
    }

    public final void startFlash() {
        Intent intent = new Intent(this, FlashService.class);
        // The LED switch state travels under the extra "flash_service_cameraid_tag".
        intent.putExtra("flash_service_cameraid_tag", ledSwitch.isChecked());
        ServiceStarter.startForegroundService(this, intent);
        flashHelper.start();
        if (!ledToggle.isChecked())
            ledToggle.setChecked(true);
    }

    public final void startTimer() {
        // No zero padding is applied: hour 7 and minute 5 show as "7:5".
        timerToggle.setText(
                new StringBuilder()
                        .append(timerHour)
                        .append(":")
                        .append(timerMinute)
        );
        Intent intent = new Intent(this, FlashService.class);
        intent.putExtra("flash_service_cameraid_tag", ledSwitch.isChecked());
        intent.putExtra("flash_service_istimer_tag", true);
        // Hour and minute are sent as strings, together with the istimer flag and the LED switch
        // state.
        intent.putExtra("flash_service_hour_tag", String.valueOf(timerHour));
        intent.putExtra("flash_service_minute_tag", String.valueOf(timerMinute));
        ServiceStarter.startForegroundService(this, intent);
        ledToggle.setChecked(true);
        flashHelper.start();
        // The message joins the at_clock text, the unpadded time and the will_off text with
        // spaces, for example "<at_clock> 7:5 <will_off>".
        Toast.makeText(
                getApplicationContext(),
                getResources().getString(R.string.at_clock) + " " + timerHour + ":" + timerMinute + " " + getResources().getString(R.string.will_off),
                Toast.LENGTH_SHORT
        ).show();
    }
}
