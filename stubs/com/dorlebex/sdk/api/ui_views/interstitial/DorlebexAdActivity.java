// Stand-in for the kids' ad SDK's interstitial screen: only the members this project uses.
package com.dorlebex.sdk.api.ui_views.interstitial;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

public class DorlebexAdActivity extends Activity {
    public ContentView c;

    public static class ContentView extends FrameLayout {

        public ContentView(Context context) {
            super(context);
        }

        public void b(String script) {
        }
    }
}
