/*
 * Stores a checkbox's state as a boolean through the given preferences editor each time it
 * changes, applying the write immediately.
 */
package dialog;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import settings.Flag;

import java.util.Objects;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final Flag tracker;
  public final SharedPreferences.Editor editor;

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // A null tracker throws NullPointerException here, before anything is written.
    Objects.requireNonNull(this.tracker);
    // apply updates the in-memory preferences at once and writes to disk in the background without
    // reporting a result.
    this.editor
        .putBoolean(
            "ty7fh7yupoH",
            isChecked)
        .apply();
  }

  public PreferenceCheckListener(SharedPreferences.Editor editor, Flag tracker) {
    this.editor = editor;
    this.tracker = tracker;
  }
}
