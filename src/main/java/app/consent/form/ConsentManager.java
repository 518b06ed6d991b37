/*
 * Holds the age-based consent state and links the consent form to ads start-up. loadConsentForm
 * sends a consent update request through an executor, with ConsentFormLoader handling its outcome.
 * Each path of that outcome ends by calling initializeAds. initializeAds maps consentStatus to age
 * tags, writes them into the shared request configuration, sets AppLovin privacy flags and calls
 * MobileAds.a with the given listener.
 */
package app.consent.form;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import core.ConsentAction;

import com.applovin.exoplayer2.a.ConsentUpdateListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;

import quavotro.flashlight.manager.ContextManager;
import quavotro.flashlight.ui.activities.MainActivity;

import java.util.List;
import java.util.concurrent.Executor;

import k0.l1_2;

import o2.p_2;

import u2.c1_2;
import u2.j2_2;
import u2.u2_2;

import y3.f0_2;

public final class ConsentManager {

	public final Activity activity;
	public final SharedPreferences prefs;
	public final SharedPreferences.Editor prefsEditor;
	/**
	 * Stays "Unspecified" until DateOfBirthListener sets "True" for an age under 13 or "False"
	 * otherwise; "Unspecified" is treated like "True" for the age-restricted flag.
	 */
	public String consentStatus = "Unspecified";
	public ui.AdsInitListener initListener;
	/**
	 * pendingShow is cleared by initializeAds and CancelListener; hasUserConsent is passed
	 * unchanged to AppLovin's setHasUserConsent.
	 */
	public boolean pendingShow, hasUserConsent;

	public ConsentManager(Activity context) {
		activity = context;
		prefs = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
	}

	public final void initializeAds(ui.AdsInitListener callback, ConsentAction action) {
		int tagForChildDirected;
		int tagForUnderAge;
		// "True" sets both tags to 1 and "False" sets both to 0; any other value gives child tag 0
		// and under-age tag -1.
		switch (consentStatus) {
			case "True" -> {
				tagForUnderAge = 1;
				tagForChildDirected = 1;
			}
			case "False" -> {
				tagForUnderAge = 0;
				tagForChildDirected = 0;
			}
			default -> {
				tagForUnderAge = -1;
				tagForChildDirected = 0;
			}
		}

		// Copies the current request configuration with the new age tags.
		p_2 current = (p_2) j2_2.d().h;
		androidx.activity.result.h_2 builder = new androidx.activity.result.h_2();
		builder.a(current.a);
		builder.b(current.b);
		String rating = current.c;
		// A rating is copied only if it is G, PG, T or MA; any other text is logged and builder.f
		// is left unchanged, while null or empty clears it.
		if (rating != null && !"".equals(rating)) {
			if (!"G".equals(rating) && !"PG".equals(rating) && !"T".equals(rating) && !"MA".equals(rating)) {
				Log.e("Ads", "Invalid value passed to setMaxAdContentRating: ".concat(rating));
			} else {
				builder.f = rating;
			}
		} else {
			builder.f = null;
		}
		((List) builder.g).clear();
		List testDevices = current.d;
		if (testDevices != null) {
			((List) builder.g).addAll(testDevices);
		}
		// The age tags are set after the copied values, so they replace the tags that came from
		// the current configuration.
		builder.a(tagForChildDirected);
		builder.b(tagForUnderAge);
		int childTag = builder.d;
		int underAgeTag = builder.e;
		p_2 updated = new p_2(childTag, underAgeTag, (String) builder.f, (List) builder.g);

		j2_2 adsState = j2_2.d();
		// The swap happens under the lock, and the client is told only when it exists and a tag
		// changed; a RemoteException is ignored, and the new configuration stays stored.
		synchronized (adsState.d) {
			p_2 previous = (p_2) adsState.h;
			adsState.h = updated;
			Object client = adsState.f;
			if ((c1_2) client != null && (previous.a != childTag || previous.b != underAgeTag)) {
				try {
					((c1_2) client).Z2(new u2_2(updated));
				} catch (RemoteException e) {
				}
			}
		}

		// The user is marked age-restricted for "True" and for "Unspecified", so only "False"
		// clears the flag.
		AppLovinPrivacySettings.setIsAgeRestrictedUser(consentStatus.equals("True") || consentStatus.equals("Unspecified"), ContextManager.getAppContext());
		AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, ContextManager.getAppContext());

		com.google.android.gms.ads.MobileAds.a(ContextManager.getAppContext(), callback);

		if (pendingShow) {
			pendingShow = false;
			boolean active = MainActivity.isActive;
		}
	}

	public final void loadConsentForm(ConsentAction callback) {
		t5.a_2 builder = new t5.a_2();
		// The under-age flag sent with the form request is true unless the status is "False".
		builder.a = consentStatus.equals("True") || consentStatus.equals("Unspecified");
		t5.a_2 params = new t5.a_2(builder);

		f0_2 manager = (f0_2) y3.c_2.a(activity).h.a();

		ConsentUpdateListener dListener = new ConsentUpdateListener(this, manager, callback, 8);
		ConsentFormLoader cListener = new ConsentFormLoader(this, callback);

		n1.k_2 executorHolder = manager.b;
		((Executor) executorHolder.f).execute(new l1_2(executorHolder, activity, params, dListener, cListener));
	}
}
