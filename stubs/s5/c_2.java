// Stand-in for Play Core's OnSuccessListener: onSuccess gets a task's result.
package s5;

public interface c_2 {
    void onSuccess(Object result);
}
