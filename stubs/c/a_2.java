// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: d is the future it completes;
// q fails it with an exception (nothing waits on it here, so it reports the failure as not set).
package c;

public class a_2 {
    public Object d;

    public boolean q(Throwable error) {
        return false;
    }
}
