// Stand-in for the realtime database client's task that adds (any kind but 0) or removes (kind 0) a registration.
package database;

import core.ValueListener;

public class AddListenerTask implements Runnable {

    private final DataQuery query;
    private final ValueListener registration;
    private final int kind;

    public AddListenerTask(DataQuery query, ValueListener registration, int kind) {
        this.query = query;
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) query.repo.removeRegistration(registration);
        else query.repo.addRegistration(registration);
    }
}
