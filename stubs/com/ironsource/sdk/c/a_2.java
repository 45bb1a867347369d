// Stand-in for the ad SDK's ad view container.
package com.ironsource.sdk.c;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public c_2 a;

    public a_2(Context context) {
        super(context);
    }
}
