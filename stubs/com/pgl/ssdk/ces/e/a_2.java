// Stand-in for the security SDK's app version helper.
package com.pgl.ssdk.ces.e;

import android.content.Context;

public class a_2 {
    public static String a(Context context) {
        return null;
    }
}
