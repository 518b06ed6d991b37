// Stand-in for Crashlytics' report source: an empty owner that user metadata belongs to.
package reports;

public final class ReportSource {
}
