/*
 * Serves three unrelated tasks, and kind decides what target and payload are; both are cast on
 * use, so a wrong pairing fails with ClassCastException. openPicture builds a file URI under the
 * public Pictures folder, onSuccess does nothing, and onComplete either launches the review flow
 * or falls back to the app's own rate dialog.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.emoji2.text.s_2;

import dialog.RateDialog;

import tasks.SuccessListener;

import quavotro.flashlight.R;
import quavotro.flashlight.ui.activities.CameraLightActivity;

import reviewflow.ReviewClient;

import tasks.CompleteListener;

import java.io.File;

/**
 * Listeners that R8 merged into this package. Kind 14 opens a saved picture below API 24 (target
 * CameraLightActivity, payload the view intent), kind 15 hears MainActivity's update check
 * (payload the update manager), kind 16 ends MainActivity's review request (target the rate
 * helper, payload the review client).
 */
public final class TaskResultListener implements CompleteListener, SuccessListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public TaskResultListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    // Kind 14: TaskRunner found this name as the last picture in the app's folder.
    public final void openPicture(String displayName) {
        CameraLightActivity activity = (CameraLightActivity) target;
        Intent intent = (Intent) payload;
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + activity.getString(R.string.app_name), displayName);
        intent.setDataAndType(Uri.fromFile(picture), "image/*");
        activity.startActivity(intent);
    }

    // Kind 15: update info arrived. The main screen only checks; it starts no update flow.
    @Override
    public final void onSuccess(Object result) {
    }

    // Kind 16: Play granted a review, which is launched; otherwise the app asks with its own rate
    // dialog. The task queue tells every listener kind it implements, so other kinds ignore this.
    @Override
    public final void onComplete(s_2 task) {
        if (kind != 16) {
            return;
        }
        s_2 helper = (s_2) target;
        Activity activity = helper.activity;
        // A null exception means the review request succeeded, so getResult holds the review info
        // that launchReviewFlow needs.
        if (task.getException() == null) {
            ((ReviewClient) payload).launchReviewFlow(activity, task.getResult());
        } else {
            new RateDialog(activity).show();
        }
    }
}
