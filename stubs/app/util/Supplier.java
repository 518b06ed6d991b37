// Stand-in for Firebase Analytics' flag-value supplier interface.
package app.util;

public interface Supplier {
    Object getValue();
}
