// Stand-in for a view of the layout library.
package widgets;

import android.content.Context;
import android.view.View;

public class LayoutView extends View {

    public LayoutView(Context context) {
        super(context);
    }
}
