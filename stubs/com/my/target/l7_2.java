// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.view.View;

public class l7_2 {
    public static void a(l7_2 target, View view) {
    }

    public static void c(l7_2 target, View view) {
    }

    public static void b(l7_2 target) {
    }
}
