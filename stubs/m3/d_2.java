// Stand-in for Play services' telemetry logging client: a plain BaseGmsClient with no members of its
// own.
package m3;

public class d_2 extends k3.e_2 {
}
