// Stand-in for the ad SDK's global context: only the members this project reads.
package sdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.d.p.k_2;

import eventlog.LogEvent;

public class AdSdkContext {
    private static final AdSdkContext INSTANCE = new AdSdkContext();

    public Context context;
    public k_2 config;
    public boolean multiProcess;
    public CachePolicy cachePolicy = new CachePolicy();

    public static class CachePolicy {
        public boolean allows(Context context) {
            return false;
        }
    }

    public static AdSdkContext getInstance() {
        return INSTANCE;
    }

    public static void dispatch(LogEvent event) {
    }
}
