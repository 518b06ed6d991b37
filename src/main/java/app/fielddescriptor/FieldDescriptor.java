/*
 * Value type pairing a name with a raw property map, where equality and hashing use both fields.
 * forName builds one with an empty map. forIntegerName instead returns a NamedEntry built from the
 * name and the number 1.
 */
package app.fielddescriptor;

import app.util.NamedEntry;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static NamedEntry forIntegerName(String name) {
        return new NamedEntry(name, 1);
    }
    
    public static FieldDescriptor forName(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
    }

    @Override
    public final int hashCode() {
        // For forName("a") the empty map hashes to 0, giving 31 * 97 = 3007. Both fields must be
        // non-null here and in equals.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
