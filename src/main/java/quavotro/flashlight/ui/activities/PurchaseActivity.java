/*
 * Runs the purchase screen: it loads prices for five products, reacts to the user's purchases and
 * offers a rewarded-video path. onCreate builds the UI and shows a loading overlay. It then
 * creates BillingManager with this activity as its listener and starts loading videoAd.
 * onBillingSetupFinished queries the product ids on a thread, and the results return through
 * onSkuDetailsLoaded and onPurchasesUpdated. Premium state is FlagManager's secondary flag, which
 * gates the s_2 in onCreate and the full-version view in showFullVersionUi. The order of the five
 * deleteAdKeys fixes which price label and skuDetails slot each product uses.
 */
package quavotro.flashlight.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.s_2;

import actions.TopicOperation;
import services.VideoAd;

import app.util.LoadingDialogBuilder;

import com.android.billingclient.api.Purchase;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.messaging.FirebaseMessaging;

import app.tasks.BaseActivity;

import quavotro.flashlight.R;
import quavotro.flashlight.customads.AdUnitIdSource;
import quavotro.flashlight.inappbilling.BillingManager;

import rewards.RewardedAdListener;
import rewards.RewardedLoadListener;

import panel.FullVersionPanel;

import billing.BillingTask;
import billing.PurchaseListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import settings.Flag;

import app.ads.AdDeletionConfig;

import app.prefs.FlagManager;

import crash.CrashLogger;

import coins.ResultCache;

import app.flashlight.listeners.ActivitySeekBarListener;
import app.flashlight.listeners.PurchaseClickListener;
import app.flashlight.listeners.PurchaseRunnable;

import topics.TopicSettings;

import titlebar.TitleBar;

import products.PriceDetails;
import products.ProductInfo;

import views.PanelView;

public class PurchaseActivity extends BaseActivity implements PurchaseListener, RewardedAdListener, RewardedLoadListener {
    public static final int DEFAULT_STATE = 0;
    public final Flag guard = new Flag();
    /**
     * Its deleteAdKeys array supplies the five product ids. Index i matches price text i+1 and
     * skuDetails[i].
     */
    public final AdDeletionConfig productIds = new AdDeletionConfig();
    public BillingManager billingManager;
    public TopicSettings purchaseHelper;
    public AppCompatSeekBar priceSeekBar;
    /**
     * The five labels are indexed directly by priceSeekBar's progress, so the bar must stay within
     * 0 to 4.
     */
    public String[] priceLabels;
    public CoordinatorLayout coordinatorLayout;
    public LinearProgressIndicator coinProgress;
    public LinearLayout adsProgressLayout;
    public VideoAd videoAd;
    public TextView scoreText, fullVersionText, priceText;
    public TextView price1Text, price2Text, price3Text, price4Text, price5Text;
    public AppCompatButton showAdsButton;
    public FullVersionPanel rewardView;
    public SharedPreferences.Editor prefsEditor;
    public FlagManager premiumChecker;
    public s_2 bannerAd;
    public LoadingDialogBuilder progressOverlay;
    public final ResultCache coinsCounterUnused = new ResultCache(11);
    public SharedPreferences prefs;
    /**
     * Base64-encoded package names that onCreate looks up.
     */
    public final String[] encodedPackageNames = {"Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLkluQXBwQmlsbGluZ1NlcnZpY2UuTE9DSw==",
            "SGFja2luZy5BbWluTENyLkxDUGF0Y2hGdWxsZWQ=", "Y29tLmNoZWxwdXMubGFja3lwYXRjaA==",
            "Y29tLmRpbW9udmlkZW8ubHVja3lwYXRjaGVy",
            "Y29tLmFuZHJvaWQudmVuZGluZy5iaWxsaW5nLkluQXBwQmlsbGluZ1NlcnZpY2UuQ09JTg==", "Y29tLmFuZHJvaWQudmVuZGluZg=="};
    /**
     * Set in onCreate; it stays false unless one of the decoded packages is found.
     */
    public boolean listedPackageInstalled = false;
    /**
     * Filled by onSkuDetailsLoaded by matching product id. A slot stays null if its product never
     * arrives.
     */
    public final ProductInfo[] skuDetails = new ProductInfo[5];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        MaterialToolbar toolbar = findViewById(R.id.toolbar_purchase);
        setTitleBar(toolbar);
        TitleBar bar = getTitleBar();
        if (bar != null) {
            bar.setHomeAsUpEnabled(true);
            bar.applyDisplayOptions();
        }
        // flags when any of the listed packages is installed
        String[] encodedNames = encodedPackageNames;
        for (String encoded : encodedNames) {
            // Each entry is decoded from Base64 to UTF-8 before lookup. getPackageInfo throws
            // NameNotFoundException when that package is absent, which maps to 0.
            byte[] valueDecoded = Base64.decode(encoded, Base64.DEFAULT);
            String packageName = new String(valueDecoded, StandardCharsets.UTF_8);
            int packageFlag;
            try {
                getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                packageFlag = 1;
            } catch (PackageManager.NameNotFoundException e) {
                packageFlag = 0;
            }
            // The field is only ever raised inside the loop, so one found package is enough and
            // later misses do not clear it.
            if (packageFlag == 1) {
                listedPackageInstalled = true;
            }
        }
        prefs = getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        premiumChecker = new FlagManager(this);
        AdUnitIdSource adIds = new AdUnitIdSource();
        // Skipped for premium users, which leaves bannerAd null for onDestroy's check.
        if (!premiumChecker.isSecondaryFlagSet()) {
            FrameLayout adLayout = findViewById(R.id.ly_ad_purchase);
            bannerAd = new s_2(this, adIds.getAdUnit(5), adLayout);
            bannerAd.g();
        }
        priceText = findViewById(R.id.tv_purchase_price);
        priceSeekBar = findViewById(R.id.sb_price);
        price1Text = findViewById(R.id.tv_purchase_price1);
        price2Text = findViewById(R.id.tv_purchase_price2);
        price3Text = findViewById(R.id.tv_purchase_price3);
        price4Text = findViewById(R.id.tv_purchase_price4);
        price5Text = findViewById(R.id.tv_purchase_price5);
        AppCompatButton payButton = findViewById(R.id.btn_pay);
        coinProgress = findViewById(R.id.pb_coin);
        showAdsButton = findViewById(R.id.button_showads);
        AppCompatButton videoPayButton = findViewById(R.id.button_videopay);
        scoreText = findViewById(R.id.tv_score);
        LinearLayout rewardAdContainer = findViewById(R.id.ly_purchases_scrollview_container);
        adsProgressLayout = findViewById(R.id.ly_progressbar_ads);
        fullVersionText = findViewById(R.id.tv_purchase_fullversion);
        FrameLayout loadingContainer = findViewById(R.id.ly_purchases_container);
        coordinatorLayout = findViewById(R.id.ly_purchase_coordinator);
        progressOverlay = new LoadingDialogBuilder(this, loadingContainer, getString(R.string.please_wait));
        // A view can have only one parent, so the loading view is detached from any old parent
        // before it is added to the container. Setting loaded records that the overlay is showing,
        // and onSkuDetailsLoaded uses that to undo this once.
        if (!progressOverlay.loaded) {
            coordinatorLayout.setVisibility(View.INVISIBLE);
            View loadingView = (LinearLayout) progressOverlay.container;
            if (loadingView.getParent() != null) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            ((FrameLayout) progressOverlay.prefKey).addView(loadingView);
            progressOverlay.loaded = true;
        }
        Handler purchaseHideTimer = new Handler(Looper.getMainLooper());
        // Posted on the main looper with a 5000 ms delay, whether or not billing has answered by
        // then.
        purchaseHideTimer.postDelayed(new PurchaseRunnable(this, 1), 5000L);
        purchaseHelper = new TopicSettings(this);
        billingManager = new BillingManager(this, this);
        videoAd = new VideoAd(this, adIds.getAdUnit(13));
        rewardView = new FullVersionPanel(this, rewardAdContainer);
        // The ads button starts disabled, blank and greyed, with the progress layout visible,
        // while videoAd.load runs.
        adsProgressLayout.setVisibility(View.VISIBLE);
        showAdsButton.setText(" ");
        showAdsButton.setBackgroundResource(R.drawable.shape_btn_green_disable);
        showAdsButton.setEnabled(false);

        priceLabels = new String[]{getResources().getString(R.string.price1),
                getResources().getString(R.string.price2),
                getResources().getString(R.string.price3),
                getResources().getString(R.string.price4),
                getResources().getString(R.string.price5)
        };
        // Progress indexes priceLabels directly; for example, with the bar at 2 the third label is
        // shown.
        priceText.setText(priceLabels[priceSeekBar.getProgress()]);
        priceSeekBar.setOnSeekBarChangeListener(new ActivitySeekBarListener(this, 2));
        payButton.setOnClickListener(new PurchaseClickListener(this, 0));
        showAdsButton.setOnClickListener(new PurchaseClickListener(this, 1));
        videoPayButton.setOnClickListener(new PurchaseClickListener(this, 2));
        videoAd.load(this);
    }

    @Override
    public final void onDestroy() {
        if (billingManager != null) {
            // The disposed check and the flag write both happen under stateLock, so they cannot
            // interleave with other code that holds the same lock.
            synchronized (billingManager.stateLock) {
                // defer the release while a query is still running
                if (billingManager.disposed) {
                    billingManager.needsDisposal = true;
                } else {
                    try {
                        // Any exception from disposeClient is recorded through CrashLogger, so
                        // destruction still reaches bannerAd and super.
                        billingManager.disposeClient();
                    } catch (Exception e) {
                        CrashLogger.getInstance().record(e);
                    }
                }
            }
        }
        if (bannerAd != null) {
            bannerAd.c();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPurchasesUpdated(ArrayList purchasesList) {
        // On an empty list, the secondary flag is cleared and TopicOperation("premium_user", 1) is
        // submitted.
        if (purchasesList.size() != 0) {
            for (Object purchaseItem : purchasesList) {
                Purchase purchase = (Purchase) purchaseItem;
                ArrayList<String> purchasesArrayList = (ArrayList<String>) purchase.a();
                for (String id : purchasesArrayList) {
                    // Each id from each purchase is compared with the five keys. A match sets the
                    // flag, submits operation 0, shows the full-version view and leaves the inner
                    // loop. A non-match clears the flag and submits operation 1. Example: with ids
                    // [x, key2], where x matches nothing, the flag is first cleared and then set.
                    if (id.equals(productIds.deleteAdKeys[0]) || id.equals(productIds.deleteAdKeys[1]) || id.equals(productIds.deleteAdKeys[2]) || id.equals(productIds.deleteAdKeys[3]) || id.equals(productIds.deleteAdKeys[4])) {
                        premiumChecker.saveSecondaryFlag(true);
                        FirebaseMessaging messaging = FirebaseMessaging.c();
                        messaging.g.onSuccessTask(new TopicOperation("premium_user", 0));
                        showFullVersionUi();
                        break;
                    } else {
                        premiumChecker.saveSecondaryFlag(false);
                        FirebaseMessaging messaging = FirebaseMessaging.c();
                        messaging.g.onSuccessTask(new TopicOperation("premium_user", 1));
                    }
                }
            }
        } else {
            premiumChecker.saveSecondaryFlag(false);
            FirebaseMessaging messaging = FirebaseMessaging.c();
            messaging.g.onSuccessTask(new TopicOperation("premium_user", 1));
        }

    }

    @Override
    public final void onSkuDetailsLoaded(List skuDetailsList) {
        // Products are routed by id rather than list position, so the list may arrive in any order
        // and unknown ids are ignored.
        for (int i = 0; i < skuDetailsList.size(); i++) {
            ProductInfo skuDetail = (ProductInfo) skuDetailsList.get(i);
            if (skuDetail.productId.equals(productIds.deleteAdKeys[0])) {
                skuDetails[0] = skuDetail;
                try {
                    // If reading the price throws, that label keeps its layout text, but the
                    // product is still stored in skuDetails.
                    final PriceDetails price1Result = skuDetail.getPriceDetails();
                    String price1 = price1Result.formattedPrice;
                    price1Text.setText(price1);
                } catch (Exception e) {
                }
            } else if (skuDetail.productId.equals(productIds.deleteAdKeys[1])) {
                skuDetails[1] = skuDetail;
                try {
                    final PriceDetails price2Result = skuDetail.getPriceDetails();
                    String price2 = price2Result.formattedPrice;
                    price2Text.setText(price2);
                } catch (Exception e) {
                }

            } else if (skuDetail.productId.equals(productIds.deleteAdKeys[2])) {
                skuDetails[2] = skuDetail;
                try {
                    final PriceDetails price3Result = skuDetail.getPriceDetails();
                    String price3 = price3Result.formattedPrice;
                    price3Text.setText(price3);
                } catch (Exception e) {
                }

            } else if (skuDetail.productId.equals(productIds.deleteAdKeys[3])) {
                skuDetails[3] = skuDetail;
                try {
                    final PriceDetails price4Result = skuDetail.getPriceDetails();
                    String price4 = price4Result.formattedPrice;
                    price4Text.setText(price4);
                } catch (Exception e) {
                }

            } else if (skuDetail.productId.equals(productIds.deleteAdKeys[4])) {
                skuDetails[4] = skuDetail;
                try {
                    final PriceDetails price5Result = skuDetail.getPriceDetails();
                    String price5 = price5Result.formattedPrice;
                    price5Text.setText(price5);
                } catch (Exception e) {
                }

            }
        }
        // Refreshes the selected label with the loaded data. The overlay from onCreate is removed
        // only while it is still marked loaded, so a second call leaves the views alone.
        priceText.setText(priceLabels[priceSeekBar.getProgress()]);
        if (progressOverlay.loaded) {
            coordinatorLayout.setVisibility(View.VISIBLE);
            ((FrameLayout) progressOverlay.prefKey).removeView((LinearLayout) progressOverlay.container);
            progressOverlay.loaded = false;
        }
    }

    @Override
    public final void onBillingSetupFinished() {
        // Copies the five keys into a mutable list for BillingTask.
        ArrayList<String> productIdsList = new ArrayList<>(Arrays.asList(productIds.deleteAdKeys));
        billingManager.pause();
        Runnable executePurchaseQueryRunnable = new BillingTask(billingManager, productIdsList, 0);
        Thread purchaseQueryThread = new Thread(executePurchaseQueryRunnable);
        // When threadReady is true the query thread starts at once; otherwise the unstarted thread
        // is handed to startConnection.
        if (billingManager.threadReady) {
            purchaseQueryThread.start();
        } else {
            billingManager.startConnection(purchaseQueryThread);
        }

    }

    @Override
    public final void onResume() {
        // The stored count is scaled by 100 against 2500. For example, a count of 7 shows "700 /
        // 2500" followed by the coins string, while the progress bar gets the raw 7.
        scoreText.setText(ResultCache.getCount(prefs, guard) * 100 + " / 2500 " +
                getResources().getString(R.string.coins));
        coinProgress.setProgress(ResultCache.getCount(prefs, guard));
        // Runs on every resume, so a premium flag saved since the last visit updates the view.
        showFullVersionUi();
        super.onResume();
    }

    // moves the full-version view to the top of the list once premium is active
    public final void showFullVersionUi() {
        if (premiumChecker.isSecondaryFlagSet()) {
            // A view that already has a parent cannot be added again, so it is detached from
            // wherever it sits before it is inserted.
            if (((PanelView) rewardView.view).getParent() != null) {
                ((ViewGroup) ((PanelView) rewardView.view).getParent()).removeView((PanelView) rewardView.view);
            }
            ((LinearLayout) rewardView.container).addView((PanelView) rewardView.view, 0);
            fullVersionText.setText(R.string.full_version);
            fullVersionText.setTextColor(getResources().getColor(R.color.colorYellow));
        }
    }
}
