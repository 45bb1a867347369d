// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

import android.content.Context;

import java.util.Map;

public class q_2 {
    public static class a_2 {
        public static void c(Context context, j_2 request, a_2 source, b_2 listener, String placement, Map params) {
        }
    }

    public interface b_2 {
        void a(p_2 ad, String reason);
    }
}
