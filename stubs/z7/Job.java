// Stand-in for an SDK's scheduled job: the executor it runs on and the callback it reports to.
package z7;

import java.util.concurrent.ScheduledExecutorService;

import x7.TaskCallback;

public class Job {

    public ScheduledExecutorService executor;
    public TaskCallback callback;
}
