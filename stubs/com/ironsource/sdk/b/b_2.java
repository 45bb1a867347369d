// Stand-in for the ad SDK's ad view listener holder.
package com.ironsource.sdk.b;

import org.json.JSONObject;

public class b_2 {
    public Object a_5;
    public Object b;

    public void a(String viewId, JSONObject data) {
    }
}
