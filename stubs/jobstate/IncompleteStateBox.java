// Stand-in for the coroutine library's renamed box around an incomplete job state.
package jobstate;

public class IncompleteStateBox {

    public IncompleteState state;
}
