/*
 * Picks the next consent step after the consent info is refreshed. When a form is available, a
 * ConsentFormLoader is handed to the messaging platform as both its success and failure listener.
 * Otherwise the manager's ad start runs directly. In both paths the ConsentAction is passed on
 * unchanged.
 */
package com.applovin.exoplayer2.a;

import app.consent.form.ConsentFormLoader;
import app.consent.form.ConsentManager;

import com.google.android.ump.UserMessagingPlatform;

import core.ConsentAction;

import y3.f0_2;

/**
 * Kind 8 is the consent flow's step after the consent info is up to date: a consent form is
 * loaded and shown when one is available; otherwise the ads start at once.
 */
public final class ConsentUpdateListener implements f0_2.OnConsentInfoUpdateSuccessListener {

    public final ConsentManager manager;
    public final f0_2 consentInfo;
    public final ConsentAction action;
    public final int kind;

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (kind) {
            case 8:
            default: {
                if (consentInfo.isConsentFormAvailable()) {
                    // ConsentFormLoader shows the loaded form, or starts the ads if loading fails.
                    ConsentFormLoader formLoader = new ConsentFormLoader(manager, action);
                    UserMessagingPlatform.loadConsentForm(manager.activity, formLoader, formLoader);
                } else {
                    // No form means nothing is asked, so the ads start with the manager's stored
                    // init listener and the same action.
                    manager.initializeAds(manager.initListener, action);
                }
                return;
            }
        }
    }

    public ConsentUpdateListener(ConsentManager manager, f0_2 consentInfo, ConsentAction action, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.consentInfo = consentInfo;
        this.action = action;
    }
}
