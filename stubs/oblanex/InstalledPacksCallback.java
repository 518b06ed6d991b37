// Stand-in for Play Core's asset pack service interface: told which packs are installed, it answers with a task.
package oblanex;

import java.util.Map;

public interface InstalledPacksCallback {
    androidx.emoji2.text.s_2 onPacksFound(Map packs);
}
