// Stand-in for Crashlytics' breadcrumb handler: a is the Crashlytics core.
package g6;

public class m_2 {
    public o_2 a;
}
