// Stand-in for an SDK's app-set id client: its lock and pending tasks.
package client;

import java.util.ArrayList;
import java.util.Collection;

public class AppSetClient {

    public final Object lock = new Object();
    public final Collection pendingTasks = new ArrayList();
}
