// Stand-in for Firebase components' LazySet: a holds providers until b, the resolved values, exists.
package a6;

import java.util.Set;

@SuppressWarnings("rawtypes")
public class q_2 {
    public Set a;
    public Set b;
}
