// Stand-in for Firebase Analytics' session controller: c is the measurement core, f and j check
// the calling thread and state.
package app.util;

public class p5_2 {
    public a4_2 c;

    public void f() {
    }

    public void j() {
    }
}
