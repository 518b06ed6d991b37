// Stand-in for AppLovin's privacy settings: the SDK is not rebuilt, so the flags are accepted and
// not kept.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    public static void setIsAgeRestrictedUser(boolean ageRestricted, Context context) {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
    }
}
