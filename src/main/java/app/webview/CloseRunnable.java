/*
 * Posted by WebViewJsBridge to the dialog's main handler; run() closes the dialog through
 * host.dialog.closeDialog(), and both type values take that same path.
 */
package app.webview;

public final class CloseRunnable implements Runnable {

    public final int type;
    public final WebViewJsBridge host;

    public CloseRunnable(WebViewJsBridge host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                host.dialog.closeDialog();
                break;
            default:
                host.dialog.closeDialog();
                break;
        }
    }
}
