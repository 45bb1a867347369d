// Stand-in for the ad SDK's metric key names.
package app.metrics;

public class MetricKeys {
    public static final MetricKeys instance = new MetricKeys();

    public String memoryMeet;
    public String dbMeet;
}
