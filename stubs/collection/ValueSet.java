// Stand-in for androidx.collection's ArraySet (the scope set of an API client).
package collection;

import java.util.HashSet;

public final class ValueSet extends HashSet<Object> {
}
