// Stand-in for the app components' heartbeat info, under the second name the project uses for it.
package heartbeat;

public interface HeartbeatInfo extends HeartbeatController {
}
