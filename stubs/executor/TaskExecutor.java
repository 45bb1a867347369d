// Stand-in for the image loader's executor.
package executor;

public class TaskExecutor {
}
