// Stand-in for Firebase Analytics' dynamite service entry: c is the analytics core it drives.
package com.google.android.gms.measurement.internal;

import app.util.AnalyticsCore;

public final class AppMeasurementDynamiteService {
    public AnalyticsCore c;
}
