/*
 * Writes the prompt dialog's checkbox state through the dialog's editor on every change.
 */
package toggle;

import android.widget.CompoundButton;

import dialog.AccessibilityPromptDialog;

import java.util.Objects;

/**
 * Checkbox listener; kind 3 is the checkbox of the accessibility prompt (dialog_accessibility3).
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Stores the prompt's checkbox on every toggle; the settings screen's consent (TaskHelper
     * kind 20) reads it.
     */
    public static final String PROMPT_CHECKED_KEY = "accessibilityPromptChecked";

    public final AccessibilityPromptDialog target;
    public final int kind;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            // Case 3 falls into default, so every kind stores the same key.
            case 3:
            default: {
                AccessibilityPromptDialog dialog = target;
                // Throws NullPointerException when the dialog has no tracker, before anything is
                // saved.
                Objects.requireNonNull(dialog.tracker);
                // An unticked box writes false rather than removing the key.
                dialog.editor.putBoolean(PROMPT_CHECKED_KEY, isChecked).apply();
                return;
            }
        }
    }

    public CheckedListener(AccessibilityPromptDialog target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
