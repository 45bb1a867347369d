// Stand-in for the ad SDK's global container: only the members this project reads.
package z0;

import android.content.Context;

import com.bytedance.sdk.openadsdk.d.p.k_2;

public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    public k_2 executorConfig;
    public Context context;

    public static AdSdk getInstance() {
        return INSTANCE;
    }
}
