// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.content.Context;

public class o2_2 {
    public static void e(o2_2 target, z4_2 section, Context context) {
    }
}
