// Stand-in for AdMob's AdListener: d() when a banner has loaded, b() when its load failed.
package o2;

public abstract class c_2 {
    public void d() {
    }

    public void b(l_2 error) {
    }
}
