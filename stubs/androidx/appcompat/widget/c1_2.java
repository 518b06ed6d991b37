// Stand-in for an androidx.appcompat listener interface (R8 name c1_2) that MultiAdapter implements;
// no caller uses a member of it.
package androidx.appcompat.widget;

public interface c1_2 {
}
