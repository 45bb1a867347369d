// Stand-in for the ad SDK's device-data service.
package com.ironsource.sdk.service;

import android.content.Context;

import org.json.JSONObject;

public class b_2 {
    public static JSONObject a(Context context) {
        return null;
    }
}
