// Stand-in for the app-instance handle, under the name the messaging code uses (joined to core.AppInstance).
package common;

public class AppInstance extends core.AppInstance {
    public Options options = new Options();
    public String name;

    public void ensureValid() {
    }

    public static class Options {
        public String appId;
    }
}
