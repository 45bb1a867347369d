// Stand-in for the ad SDK's device-data listener.
package com.ironsource.sdk.service;

import org.json.JSONObject;

public interface d_2 {
    void a(JSONObject data);
}
