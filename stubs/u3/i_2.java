// Stand-in for play-services-appset's AppSetIdClient: b is the client asked again for the app set id.
// No Play services are bound here, so the answer is an error.
package u3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class i_2 {
    public final Source b = new Source();

    public static final class Source {
        public Task getAppSetIdInfo() {
            return Tasks.forException(new Exception("No app set id here."));
        }
    }
}
