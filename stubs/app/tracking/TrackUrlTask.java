// Stand-in for the ad SDK's tracking-URL task.
package app.tracking;

public class TrackUrlTask implements Runnable {
    public TrackUrlTask(Dispatcher dispatcher, TrackUrl trackUrl, String channel) {
    }

    @Override
    public void run() {
    }
}
