// Stand-in for the UI components' renamed view utils: only the member this project calls.
package com.google.android.material.internal;

import android.view.View;

public class v_2 {
    public static boolean a(View view) {
        return false;
    }
}
