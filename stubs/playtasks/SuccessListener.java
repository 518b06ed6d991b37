// Stand-in for Play Core's OnSuccessListener (under the name MainActivity imports): the same
// listener as tasks.SuccessListener, which TaskRunnable calls.
package playtasks;

public interface SuccessListener extends tasks.SuccessListener {
}
