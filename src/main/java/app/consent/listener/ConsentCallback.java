/*
 * A single-method listener through which a ConsentInfo update is delivered.
 */
package app.consent.listener;

import model.ConsentInfo;

public interface ConsentCallback {
    void onConsentUpdate(ConsentInfo update);
}
