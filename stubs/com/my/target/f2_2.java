// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

public class f2_2 {
    public static void a(f2_2 target, n4_2 adapter, float scale, j2_2 ad, String reason) {
    }
}
