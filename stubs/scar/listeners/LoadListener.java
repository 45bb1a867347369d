// Stand-in for the ad SDK's signal load listener.
package scar.listeners;

import app.runner.TaskRunner;

public class LoadListener {
    public LoadListener(TaskRunner runner, int kind) {
    }
}
