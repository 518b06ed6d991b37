// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender: h is its transport.
package l6;

public class c_2 {
    public d2.p_2 h;
}
