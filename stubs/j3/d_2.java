// Stand-in for Play services' ApiException: c is its status, with the status code in d.
package j3;

public class d_2 extends Exception {
    public final Status c;

    public d_2(Status status) {
        this.c = status;
    }

    public static final class Status {
        public final int d;

        public Status(int statusCode) {
            this.d = statusCode;
        }
    }
}
