// Stand-in for the kids' ad SDK's HTML view message handler: handles nothing.
package handler;

import android.os.Handler;
import android.os.Looper;

import app.htmlview.HtmlViewWrapper;

public class ViewHandler extends Handler {

    public ViewHandler(HtmlViewWrapper view, Looper looper, int kind) {
        super(looper);
    }
}
