package connection;

/**
 * The app's touch feedback under the package the light screens import: the same helper as
 * app.connection.ConnectionCallback.
 */
public final class ConnectionCallback extends app.connection.ConnectionCallback {

    public ConnectionCallback(int kind) {
        super(kind);
    }
}
