// Stand-in for Firebase Analytics' consent types.
package app.util;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
