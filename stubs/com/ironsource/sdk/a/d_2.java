// Stand-in for the ad SDK's event logger: logs nothing.
package com.ironsource.sdk.a;

import java.util.Map;

public class d_2 {
    public static void a(Object event, Map params) {
    }
}
