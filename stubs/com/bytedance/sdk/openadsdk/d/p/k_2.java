// Stand-in for the ad SDK's executor settings: only the members this project calls.
package com.bytedance.sdk.openadsdk.d.p;

import java.util.concurrent.Executor;

public class k_2 {
    public Executor a() {
        return null;
    }

    public int d() {
        return 0;
    }

    public boolean g() {
        return false;
    }

    public boolean n() {
        return false;
    }
}
