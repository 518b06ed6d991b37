// Stand-in for Play Core's pack verification step: the listener told of verified packs.
package oblanex;

public final class VerifyPackHandler {
    public ProviderImpl.UpdateListener listener;
}
