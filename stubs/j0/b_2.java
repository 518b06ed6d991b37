// Stand-in for androidx.core's ObjectsCompat: a is null-safe equality.
package j0;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
