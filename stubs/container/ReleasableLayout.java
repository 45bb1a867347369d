// Stand-in for the layout library's container layout that releases its children.
package container;

import android.content.Context;
import android.widget.FrameLayout;

public class ReleasableLayout extends FrameLayout {

    public ReleasableLayout(Context context) {
        super(context);
    }

    public Object getReleaseViewVisitor$div_release() {
        return null;
    }
}
