// Stand-in for the UI components' renamed calendar item style: only the member this project calls.
package com.google.android.material.datepicker;

import android.content.Context;

public class c_2 {
    public static Object a(int style, Context context) {
        return null;
    }
}
