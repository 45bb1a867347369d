// Stand-in for the UI components' header behavior: only the members this project uses.
package behavior;

import android.view.View;
import android.widget.OverScroller;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class OffsetHeaderBehavior {
    public OverScroller scroller;

    public int setHeaderOffset(CoordinatorLayout parent, View header, int offset) {
        return 0;
    }
}
