// Stand-in for the kids' ad SDK's base dialog tied to an activity: only the members this project uses.
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class ActivityDialog extends Dialog {
    public Activity activity;
    public boolean orientationLocked;
    public int previousOrientation;

    public ActivityDialog(Context context, int theme) {
        super(context, theme);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    public ActivityDialog(Context context, boolean fullScreen) {
        super(context);
        activity = context instanceof Activity ? (Activity) context : null;
    }

    public void showInternal() {
    }

    public void openDialog() {
    }

    public void onWindowFocusChange(boolean hasFocus) {
    }

    public void onWindowVisibilityChange(int visibility) {
    }
}
