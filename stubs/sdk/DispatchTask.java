// Stand-in for the ad SDK's event dispatch task.
package sdk;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import cylalix.adapter.AdEventBridge;
import eventlog.LogEvent;

public class DispatchTask implements Runnable {
    public DispatchTask(AdEventBridge bridge, LogEvent event, k_2 config, int kind) {
    }

    @Override
    public void run() {
    }
}
