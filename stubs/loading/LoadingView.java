// Stand-in for the kids' ad SDK's loading spinner: draws nothing.
package loading;

import android.content.Context;
import android.view.View;

public class LoadingView extends View {
    public final LoadingAnimator animator = new LoadingAnimator();

    public LoadingView(Context context) {
        super(context);
    }

    public void setCircleWidthRelativeToSize(int size) {
    }
}
