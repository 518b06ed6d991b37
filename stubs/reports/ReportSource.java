// Stand-in for Crashlytics' report source that user metadata belongs to.
package reports;

public final class ReportSource {
}
