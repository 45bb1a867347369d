// Stand-in for the kids' ad SDK's top bar title: draws nothing.
package topbar;

import android.content.Context;
import android.view.View;

public class TitleView extends View {

    public TitleView(Context context) {
        super(context);
    }

    public void setTitle(String title) {
    }
}
