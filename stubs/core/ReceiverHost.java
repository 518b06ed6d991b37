// Stand-in for Play Core's logger as the receiver register takes it: the same logger as logging.ReceiverHost.
package core;

public class ReceiverHost extends logging.ReceiverHost {
    public ReceiverHost(String tag) {
        super(tag);
    }
}
