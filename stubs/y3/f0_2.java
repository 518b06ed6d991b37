// Stand-in for UMP's ConsentInformation: no consent service here, so consent is not required and no form is available.
package y3;

import n1.k_2;

public final class f0_2 {
    // Runs the consent info update.
    public final k_2 b = new k_2();

    // UMP's OnConsentInfoUpdateSuccessListener: told once the consent info is up to date.
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /**
     * Always false in this stub, whereas UMP reports whether a form can be loaded.
     */
    public final boolean isConsentFormAvailable() {
        return false;
    }
}
