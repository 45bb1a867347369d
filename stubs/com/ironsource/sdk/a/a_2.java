// Stand-in for the ad SDK's event parameter builder.
package com.ironsource.sdk.a;

import java.util.Map;

public class a_2 {
    public Map a;

    public a_2 a(String key, String value) {
        return this;
    }
}
