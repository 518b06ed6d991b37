// Stand-in for a library base class (R8 name d6.b_2) that the CompatBase* classes extend; none of its
// members is used.
package d6;

public abstract class b_2 {
}
