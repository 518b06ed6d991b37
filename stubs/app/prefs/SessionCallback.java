// Stand-in for Play services' connection callback interface: the type a client reports its
// connection to; no member is called.
package app.prefs;

public interface SessionCallback {
}
