/*
 * Second intro screen, which tries lighting methods one after another on a camera preview surface
 * and asks the user whether each works. Creating the view starts method 1 through the Camera1Torch
 * and sets step to 1. IntroChoiceClickListener and DelayedStepRunnable then change the step, the
 * label and the active camera object on the main thread through mainHandler. resetCamera is the
 * teardown used between methods and when the y override runs.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Camera1Torch;
import androidx.fragment.app.q_2;

import settings.Flag;

import app.ads.AdDeletionConfig;

import quavotro.flashlight.R;
import quavotro.flashlight.manager.ContextManager;

import flash.camera.CameraController;

import java.util.Objects;

public class IntroPreviewFragment extends q_2 implements SurfaceHolder.Callback {
    public static final int DEFAULT_STEP;
    public LinearLayout yesNoLayout;
    public SharedPreferences.Editor prefsEditor;
    /**
     * One torch instance is reused by every method that lights through Camera1Torch, so it is
     * started and released repeatedly.
     */
    public final Camera1Torch torch = new Camera1Torch(0);
    public final Flag guard = new Flag();
    /**
     * Current method number, 1 to 4. The No button reads it to pick the next method, and the Yes
     * button saves it.
     */
    public int step;
    public CameraController cameraController;
    public TextView methodLabel;
    /**
     * Null until surfaceCreated runs. DelayedStepRunnable copies it to
     * AdDeletionConfig.surfaceHolder.
     */
    public SurfaceHolder surfaceHolder;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        DEFAULT_STEP = 0;
    }

    @Override
    public final View x(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_intro2, viewGroup, false);
        SurfaceView surfaceView = (SurfaceView) inflate.findViewById(R.id.sv_preview);
        this.methodLabel = (TextView) inflate.findViewById(R.id.tv_method);
        this.yesNoLayout = (LinearLayout) inflate.findViewById(R.id.ly_intro_yes_no);
        View yesButton = inflate.findViewById(R.id.btn_intro_yes);
        View noButton = inflate.findViewById(R.id.btn_intro_no);
        Context context = ContextManager.getAppContext();
        Objects.requireNonNull(this.guard);
        this.prefsEditor = context.getSharedPreferences("OACdEKPAqn", Context.MODE_PRIVATE).edit();
        surfaceView.getHolder().addCallback(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.cameraController = new CameraController();
        }
        // Starts from a released state before method 1 begins.
        resetCamera();
        this.methodLabel.setText(q().getString(R.string.method1));
        // ToggleCallbacks action 0 turns the torch on once it reports ready and ignores errors.
        ToggleCallbacks callbacks = new ToggleCallbacks(this, 0);
        this.torch.start(true, callbacks);
        this.step = 1;
        yesButton.setOnClickListener(new IntroChoiceClickListener(this, 0));
        noButton.setOnClickListener(new IntroChoiceClickListener(this, 1));
        return inflate;
    }

    public final void animateYesNoIn() {
        // Reset to hidden first so the prompt replays from zero on each new step, even after an
        // earlier animation has finished.
        this.yesNoLayout.setScaleX(0.0f);
        this.yesNoLayout.setScaleY(0.0f);
        this.yesNoLayout.setAlpha(0.0f);
        this.yesNoLayout.animate().scaleY(1.0f).scaleX(1.0f).alpha(1.0f).setDuration(1500);
    }

    @Override
    public final void y() {
        resetCamera();
        this.E = true;
    }

    public final void resetCamera() {
        this.torch.release();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CameraController cameraController = this.cameraController;
            if (cameraController != null) {
                cameraController.release();
            }
        }
        AdDeletionConfig.surfaceHolder = null;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
