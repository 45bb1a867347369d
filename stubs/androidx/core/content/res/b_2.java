// Stand-in for helpers the ad SDK's code shrinker outlined into this package (layout params, string joins).
package androidx.core.content.res;

import android.widget.RelativeLayout;

public final class b_2 {

    public static RelativeLayout.LayoutParams c(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }

    public static String f(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
