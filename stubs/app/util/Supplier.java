// Stand-in for Firebase Analytics' flag-value supplier interface: getValue supplies a flag's value.
package app.util;

public interface Supplier {
    Object getValue();
}
