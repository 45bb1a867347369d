// Stand-in for the ad SDK's executor holder.
package u4;

public class ExecutorHolder {
}
