// Stand-in for the UI components' app bar layout with the renamed members this project calls.
package behavior;

import android.content.Context;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public boolean n;

    public AppBarLayout(Context context) {
        super(context);
    }

    public boolean e(boolean lifted) {
        return false;
    }

    public boolean f(View target) {
        return false;
    }

    public static class BaseBehavior extends OffsetHeaderBehavior {
        public void j(CoordinatorLayout parent, AppBarLayout layout) {
        }

        public static View g(CoordinatorLayout parent) {
            return null;
        }
    }
}
