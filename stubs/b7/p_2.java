// Stand-in for Play services' Tasks.call body (R8 name b7.p_2): a computes the task's result.
package b7;

public interface p_2 {
    Object a() throws Exception;
}
