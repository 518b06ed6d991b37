// Stand-in for UMP's internal form exception: a code and message that a() turns into a FormError.
package y3;

public final class e0_2 extends Exception {
    public final int code;

    public e0_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public final z1.f_2 a() {
        z1.f_2 error = new z1.f_2();
        error.b = this.code;
        error.c = getMessage();
        return error;
    }
}
