// Stand-in for the ad SDK's signal load callback.
package scar.callbacks;

import app.runner.TaskRunner;

public class LoadCallback {
    public LoadCallback(TaskRunner runner, int kind) {
    }
}
