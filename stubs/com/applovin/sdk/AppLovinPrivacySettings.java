// Stand-in for AppLovin's privacy settings: the SDK is not rebuilt; the flags are kept as given.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    public static boolean isAgeRestrictedUser;
    public static boolean hasUserConsent;

    public static void setIsAgeRestrictedUser(boolean ageRestricted, Context context) {
        isAgeRestrictedUser = ageRestricted;
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
