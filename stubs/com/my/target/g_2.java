// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.view.View;

import com.my.target.common.menu.MenuAction;

public class g_2 {
    public static void a(g_2 target, MenuAction action, View view) {
    }
}
