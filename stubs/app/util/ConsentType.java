// Stand-in for Firebase Analytics' consent types: the two storage kinds that consent settings name.
package app.util;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
