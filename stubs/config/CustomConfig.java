// Stand-in for the kids' ad SDK's build settings: only the members this project reads.
package config;

public class CustomConfig {
    public static int extensionType;
}
