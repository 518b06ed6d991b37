// Stand-in for Play Core's asset-pack storage listener (kind 22): told the packs found on disk. Asset packs are not rebuilt, so the storage is left as it is.
package listeners;

import tasks.SuccessListener;

public final class CallbackAdapter implements SuccessListener {
    public CallbackAdapter(Object storage, int kind) {
    }

    @Override
    public void onSuccess(Object result) {
    }
}
