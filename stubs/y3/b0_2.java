// Stand-in for the UMP consent SDK's application provider: a() supplies the Application.
package y3;

public interface b0_2 extends a0_2 {
}
