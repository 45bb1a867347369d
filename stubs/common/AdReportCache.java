// Stand-in for the ad SDK's ad-report cache.
package common;

public class AdReportCache {

    public static AdReportCache instance;

    public AdReportCache(int kind) {
    }
}
