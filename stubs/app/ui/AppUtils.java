// Stand-in for the kids' ad SDK's unit conversion helper.
package app.ui;

import android.content.Context;

public class AppUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }
}
