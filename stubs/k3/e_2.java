// Stand-in for Play services' BaseGmsClient: p is the connection-failed listener; d fetches the
// remote service for the scopes o(); p() is the bound service interface. No Play services are
// bound here, so there is none.
package k3;

import java.util.Collections;
import java.util.Set;

public abstract class e_2 implements i_2 {
    public c_2 p;

    public void d(Object accountAccessor, Set scopes) {
    }

    public Set o() {
        return Collections.emptySet();
    }

    public Object p() {
        return null;
    }
}
