// Stand-in for the coroutine library's renamed executor-backed dispatcher class.
package sf;

public class m0_2 {
}
