// Stand-in for androidx.appcompat's listener interface c1_2: a supertype of MultiAdapter whose
// members no caller uses.
package androidx.appcompat.widget;

public interface c1_2 {
}
