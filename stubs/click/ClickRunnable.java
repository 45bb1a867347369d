// Stand-in for the kids' ad SDK's simulated click task: it does nothing.
package click;

import app.htmlview.HtmlViewWrapper;

public class ClickRunnable implements Runnable {

    public ClickRunnable(int type, HtmlViewWrapper view, String id, int kind) {
    }

    @Override
    public void run() {
    }
}
