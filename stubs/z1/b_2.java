// Stand-in for AdMob's ad-overlay event listener (R8 name z1.b_2): c the last overlay id, d and e its
// state; g reports an event, h an event with parameters. No ads run here, so nothing is reported.
package z1;

import java.util.Map;

public class b_2 {
    public String c;
    public Object d;
    public boolean e;

    public void g(String event) {
    }

    public void h(String event, Map params) {
    }
}
