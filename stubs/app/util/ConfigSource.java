// Stand-in for Firebase Analytics' remote config source: an empty value that the upload service
// holds.
package app.util;

public final class ConfigSource {
}
