// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.content.Context;

public class f9_2 {
    public static void b(f9_2 target, String url, Context context) {
    }
}
