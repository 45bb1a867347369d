// Stand-in for the kids' ad SDK's settings: only the members this project reads.
package app.ads2;

public class AdSettings {
    public static int sdkMode;
}
