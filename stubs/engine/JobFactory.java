// Stand-in for the image loader's engine job factory.
package engine;

import executor.TaskExecutor;

public class JobFactory {
    public JobFactory(TaskExecutor first, TaskExecutor second, TaskExecutor third, TaskExecutor fourth, Object listener) {
    }
}
