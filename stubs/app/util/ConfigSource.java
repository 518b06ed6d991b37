// Stand-in for Firebase Analytics' remote config source.
package app.util;

public final class ConfigSource {
}
