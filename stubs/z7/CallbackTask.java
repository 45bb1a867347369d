// Stand-in for an SDK's callback runner: does nothing.
package z7;

import x7.TaskCallback;

public class CallbackTask implements Runnable {

    public CallbackTask(TaskCallback callback, Object result, int kind) {
    }

    @Override
    public void run() {
    }
}
