// Stand-in for firebase-encoders' FieldDescriptor builder: built for a property; it keeps nothing.
package app.util;

public final class NamedEntry {
    public NamedEntry(String name, int tag) {
    }
}
