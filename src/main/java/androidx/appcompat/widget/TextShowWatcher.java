/*
 * Copies the TextShow screen's input into its large display and saves it through the activity's
 * preferences editor after every edit; only afterTextChanged does any work.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import quavotro.flashlight.ui.activities.TextShowActivity;

/**
 * App text watcher that R8 merged into this appcompat package. Kind 2, the only kind created, copies the
 * text typed on the TextShow screen to the big display and stores it.
 */
public final class TextShowWatcher implements TextWatcher {

    public final TextShowActivity activity;
    public final int kind;

    public TextShowWatcher(TextShowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The editable is turned into a String once, so the display and the stored value hold the
        // same text; apply writes in the background, so no keystroke waits on storage.
        String text = s.toString();
        activity.displayText.setText(text);
        // Restored by onCreate on the next visit; the restore itself passes through here.
        activity.prefsEditor.putString("6oM7Gk8e9P", text).apply();
    }
}
