// Stand-in for the ad SDK's ad view controller: only the members this project uses.
package com.ironsource.sdk.c;

import android.webkit.WebView;

import com.ironsource.sdk.b.b_2;

public class c_2 {
    public WebView e;
    public String c;
    public b_2 f;
    public Object g;

    public void a(String viewId, String reason) {
    }

    public void b(String reason, String message) {
    }
}
