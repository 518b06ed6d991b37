/*
 * Relays the camera light's start result to the strobe screen. Readiness starts the controller's
 * scheduled pulse, and failure unchecks the screen's toggle. target is cast to FlasherActivity on
 * every call.
 */
package app.tasks;

import flash.camera.PreviewListener;

import quavotro.flashlight.ui.activities.FlasherActivity;

/**
 * Readiness callback of the Camera1 light on the strobe screen (kind 19, the only kind created).
 * It is the Camera1 twin of MultiAdapter kind 21.
 */
public final class TaskCallback implements PreviewListener {

    public final Object target;
    public final int kind;

    public TaskCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReady() {
        // The camera is open, so the strobe pulse can start.
        ((FlasherActivity) target).flashController.scheduleRunnable();
    }

    /**
     * Only the toggle is reset here; onError schedules nothing, so no strobe pulse follows a
     * failed open.
     */
    @Override
    public final void onError() {
        ((FlasherActivity) target).flashToggle.setChecked(false);
    }
}
