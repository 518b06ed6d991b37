// Stand-in for Firebase Analytics' config: every flag is off.
package app.util;

public final class ConfigManager {
    public ConfigSource source;

    public final boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
