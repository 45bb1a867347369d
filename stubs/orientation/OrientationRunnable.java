// Stand-in for the kids' ad SDK's orientation task: it does nothing.
package orientation;

import app.htmlview.HtmlViewWrapper;

public class OrientationRunnable implements Runnable {

    public OrientationRunnable(HtmlViewWrapper view, int orientation, int kind) {
    }

    @Override
    public void run() {
    }
}
