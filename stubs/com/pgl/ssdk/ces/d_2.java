// Stand-in for the security SDK's device id helper.
package com.pgl.ssdk.ces;

public class d_2 {
    public static String b() {
        return null;
    }
}
