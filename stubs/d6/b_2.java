// Stand-in for an unidentified library's base class d6.b_2: the empty parent of the CompatBase*
// classes, none of whose members is used.
package d6;

public abstract class b_2 {
}
