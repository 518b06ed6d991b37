// Stand-in for Firebase Analytics' log forwarder: c is the measurement core.
package app.util;

public class v3_2 {
    public a4_2 c;
}
