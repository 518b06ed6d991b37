// Stand-in for Crashlytics' CrashlyticsCore: d is its start time, g its controller.
package g6;

public class o_2 {
    public long d;
    public l_2 g;
}
