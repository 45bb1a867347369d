// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class p8_2 {
    public static boolean g(p8_2 target, View view, MotionEvent event) {
        return false;
    }
}
