// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.view.View;

public class s_2 {
    public static void a(s_2 target, View view) {
    }
}
