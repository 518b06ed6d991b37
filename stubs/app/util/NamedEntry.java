// Stand-in for firebase-encoders' FieldDescriptor builder: a name and the tag of its property.
package app.util;

public final class NamedEntry {
    public final String name;
    public final int tag;

    public NamedEntry(String name, int tag) {
        this.name = name;
        this.tag = tag;
    }
}
