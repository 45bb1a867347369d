package app.util;

import time.SyncTask;

public final class NtpSync {
    public final String[] servers;
    // wall-clock time from the server and the elapsedRealtime at which it was taken
    public long referenceTime;
    /**
     * Stays 0 until a sync succeeds; ClockDate treats 0 as no reference.
     */
    public long referenceElapsed;
    public final Thread syncThread = new Thread(new SyncTask(this));

    public NtpSync(String... servers) {
        this.servers = servers;
        // servers is assigned before the thread starts, so the task sees it.
        this.syncThread.start();
    }
}
