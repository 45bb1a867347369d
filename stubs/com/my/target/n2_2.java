// Stand-in for the ad SDK's renamed internal class: only the members this project calls.
package com.my.target;

public class n2_2 {
    public static void b(n2_2 target, n4_2 adapter, float scale, r2_2 ad, String reason) {
    }
}
