// Stand-in for the app components' heartbeat info: only the member this project calls.
package heartbeat;

public interface HeartbeatController {
    int getLogType();
}
