// Stand-in for Crashlytics' BreadcrumbSource: c registers the breadcrumb handler.
package f6;

public interface a_2 {
    void c(g6.m_2 handler);
}
