// Stand-in for the security SDK's native bridge.
package com.pgl.ssdk.ces;

import android.content.Context;

public class a_2 {
    public static Object meta(int code, Context context, byte[] data) {
        return null;
    }
}
