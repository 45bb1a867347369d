// Stand-in for the analytics SDK's time-server sync: never syncs.
package time;

import app.util.NtpSync;

public class SyncTask implements Runnable {

    public SyncTask(NtpSync ntpSync) {
    }

    @Override
    public void run() {
    }
}
