/*
 * Records a successful topic subscription in the shared preferences. The kind field is stored but
 * never read, so every instance behaves alike.
 */
package reporting;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import topics.TopicSettings;

/**
 * Kind 22 hears MainActivity's subscription to the "all" topic. Once it succeeded, 3ZHPWLZtnZ is
 * stored, so later starts do not subscribe again; a failed one is tried at the next start.
 */
public final class CompletionHandler implements OnCompleteListener {
    public final TopicSettings settings;
    public final int kind;

    public CompletionHandler(TopicSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // apply writes in the background; the flag lives in the preferences file that
            // TopicSettings opens.
            settings.editor.putBoolean("3ZHPWLZtnZ", true).apply();
        }
    }
}
