// Stand-in for the ad SDK's tracking-event task.
package app.tracking;

import app.queue.PrioritizedTask;

public class TrackEventTask extends PrioritizedTask {
    public TrackEventTask(Dispatcher dispatcher, String url) {
    }

    @Override
    public void run() {
    }
}
