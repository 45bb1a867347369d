// Stand-in for the kids' ad SDK's parental lock state task: it does nothing.
package parentalstate;

import app.htmlview.HtmlViewWrapper;

public class SolleTixRunnable implements Runnable {

    public SolleTixRunnable(HtmlViewWrapper view, String function, boolean locked, int kind) {
    }

    @Override
    public void run() {
    }
}
