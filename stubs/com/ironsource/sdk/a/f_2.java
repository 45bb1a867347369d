// Stand-in for the ad SDK's event ids.
package com.ironsource.sdk.a;

public class f_2 {
    public static Object q;
}
