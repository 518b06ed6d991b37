// Stand-in for Play services' telemetry logging client (a BaseGmsClient).
package m3;

public class d_2 extends k3.e_2 {
}
