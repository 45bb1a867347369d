// Stand-in for the ad SDK's process helper.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class r_2 {
    public static boolean c(Context context) {
        return false;
    }
}
