/*
 * Runs one UI action for an HtmlViewWrapper, chosen by the action code given to the constructor.
 * Codes 0 and 1 do nothing, code 4 starts an ImageSizeTask, and every other code opens the
 * SolleTix dialog. Steps that need an activity run only while target.focusedActivityRef still
 * holds one.
 */
package app.htmlview;

import solletix.ImageSizeTask;
import solletix.SolleTixDialog;
import app.http.ActionListener;
import utils.AdUtils;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final HtmlViewWrapper target;

    public ActionRunnable(HtmlViewWrapper target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // nothing to do for this action
                break;
            case 1:
                // nothing to do for this action
                break;
            case 4:
                // Each size is half of a screen dimension, truncated to int, so a dimension of
                // 1080 gives 540. The sizes are computed even when no activity is available and
                // the task is skipped.
                int[] imgSize = new int[]{(int)(AdUtils.getScreenDimension(target.getContext(), true) * 0.5F), (int)(AdUtils.getScreenDimension(target.getContext(), false) * 0.5F)};
                if(target.focusedActivityRef != null && target.focusedActivityRef.get() != null) {
                    (new ImageSizeTask(target.focusedActivityRef.get(), imgSize)).execute();
                }
                break;
            // Every code other than 0, 1 and 4 lands here, including 2 and 3. The state update
            // runs only after the dialog has been shown.
            default:
                if(target.focusedActivityRef != null && target.focusedActivityRef.get() != null) {
                    SolleTixDialog.showDialog(target.focusedActivityRef.get(), false, 0.5F, 0.5F, new ActionListener(target, 29));
                    target.updateSolleTixState();
                }
        }
    }
}
