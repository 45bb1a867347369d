// Stand-in for the coroutine library's renamed incomplete job state.
package jobstate;

public interface IncompleteState {
}
