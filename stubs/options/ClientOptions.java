// Stand-in for Play services' SignInOptions: DEFAULT is the default instance.
package options;

public final class ClientOptions {
    public static final ClientOptions DEFAULT = new ClientOptions();
}
