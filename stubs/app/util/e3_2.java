// Stand-in for Firebase Analytics' log level writer: a/b/c/d log a message with zero to three
// arguments. Analytics sends nothing here, so the writers drop their messages.
package app.util;

public class e3_2 {
    public void a(String message) {
    }

    public void b(Object arg, String message) {
    }

    public void c(Object arg, String message, Object arg2) {
    }

    public void d(Object arg, String message, Object arg2, Object arg3) {
    }
}
