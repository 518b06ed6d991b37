// Stand-in for Firebase Analytics' current-screen record: keeps a screen's id, name and class name.
package app.util;

public final class ScreenInfo {
    public final long id;
    public final String name;
    public final String className;

    public ScreenInfo(long id, String name, String className) {
        this.id = id;
        this.name = name;
        this.className = className;
    }
}
