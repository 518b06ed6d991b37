// Stand-in for Play services' connection callback that a client reports to.
package app.prefs;

public interface SessionCallback {
}
