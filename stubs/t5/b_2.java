// Stand-in for UMP's consent failure listener: b() with the form error.
package t5;

public interface b_2 {
    void b(z1.f_2 error);
}
