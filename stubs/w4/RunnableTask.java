// Stand-in for the ad SDK's posted callback task.
package w4;

import app.tracking.Dispatcher;
import x4.PendingRequest;

public class RunnableTask implements Runnable {
    public RunnableTask(Dispatcher dispatcher, PendingRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
