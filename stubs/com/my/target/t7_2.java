// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.view.View;

public class t7_2 {
    public static void a(t7_2 target, View view) {
    }
}
