/*
 * ConsentCallback implementation whose onConsentUpdate ignores every update it receives.
 */
package app.consent.listener;

import model.ConsentInfo;

public final class NoOpConsentCallback implements ConsentCallback {
    @Override
    public final void onConsentUpdate(ConsentInfo update) { }
}
