// Stand-in for Play Core's OnCompleteListener: told when a task finishes, either way.
package tasks;

import androidx.emoji2.text.s_2;

public interface CompleteListener {
    void onComplete(s_2 task);
}
