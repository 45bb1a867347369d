/*
 * Applies a size requested by page script to the HtmlViewWrapper, converting dp values to pixels
 * and then redrawing.
 */
package app.htmlview;

import android.content.res.Resources;
import android.view.ViewGroup;

import utils.Logger;

public final class ResizeRunnable implements Runnable {
    public final HtmlViewWrapper target;
    public final float width;
    public final float height;

    public ResizeRunnable(HtmlViewWrapper target, float width, float height) {
        this.target = target;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        Logger.debug("HtmlViewWrapper", "resize: w= " + width + ", h= " + height);
        // A zero in either dimension is rejected and only logged, so the layout stays unchanged.
        if (width != 0.0F && height != 0.0F) {
            ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
            // converts dp to pixels
            float density = Resources.getSystem().getDisplayMetrics().densityDpi / 160.0F;
            layoutParams.width = (int)(density * width);
            layoutParams.height = (int)(density * height);
            target.setLayoutParams(layoutParams);
            target.postInvalidate();
        } else {
            Logger.warn("n", "JS called resize with width = " + width + ", height = " + height);
        }
    }
}
