// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.content.Context;

import java.util.List;

public class l_2 {
    public interface b_2 {
        void a(o_2 ad, String reason);
    }

    public static void a(l_2 loader, z4_2 section, Context context) {
    }

    public static void c(l_2 loader, o_2 ad, String reason) {
    }

    public static void d(l_2 loader, b_2 listener, z4_2 section, List banners, q_2 engine, Context context,
                         d7_2 tracker, p_2 ad, String reason) {
    }
}
