// Stand-in for Firebase Analytics' consent state: which consent types are granted.
package app.util;

import java.util.EnumSet;

public final class ConsentInfo {
    public final EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

    public final boolean isGranted(ConsentType type) {
        return granted.contains(type);
    }

    @Override
    public final String toString() {
        return granted.toString();
    }
}
