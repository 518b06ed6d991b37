// Stand-in for androidx.collection's ArraySet: a plain HashSet holding an API client's scopes.
package collection;

import java.util.HashSet;

public final class ValueSet extends HashSet<Object> {
}
