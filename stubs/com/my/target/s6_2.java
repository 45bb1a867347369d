// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.content.Context;

public class s6_2 {
    public static void a(s6_2 target, f6_2 item, Context context) {
    }
}
