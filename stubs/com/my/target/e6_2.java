// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.view.View;

public class e6_2 {
    public static void a(e6_2 target, boolean z) {
    }

    public static void c(e6_2 target, boolean z) {
    }

    public static void b(e6_2 target, View view) {
    }
}
