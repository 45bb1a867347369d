// Stand-in for the coroutine library's renamed dispatcher class.
package sf;

public class p_2 {
}
