// Stand-in for the coroutine library's renamed empty job state.
package jobstate;

public class EmptyState {

    public EmptyState(boolean isActive) {
    }
}
