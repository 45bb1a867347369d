// Stand-in for the kids' ad SDK's view helpers: only the members this project calls.
package utils;

import android.content.Context;
import android.view.View;

public class ViewUtils {
    public static int generateViewId() {
        return View.generateViewId();
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
