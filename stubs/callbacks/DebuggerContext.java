// Stand-in for the ad SDK's debugger list host.
package callbacks;

public class DebuggerContext {

    public Object target;
}
