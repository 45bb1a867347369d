/*
 * Runs a script in one of the dialog's web views: type 0 targets htmlView.webView, any other type
 * targets the webContainer's web view. evaluateJavascript is tried first, and if it throws, the
 * same string is passed to loadUrl instead.
 */
package app.webview;

public final class JavascriptRunnable implements Runnable {

    public final int type;
    public final WebPlayerDialog dialog;
    public final String script;

    public JavascriptRunnable(WebPlayerDialog dialog, String script, int type) {
        this.type = type;
        this.dialog = dialog;
        this.script = script;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                try {
                    dialog.htmlView.webView.evaluateJavascript(script, null);
                }catch (Exception ex){
                    dialog.htmlView.webView.loadUrl(script);
                }
                break;
            default:
                try {
                    dialog.webContainer.getDorlebexWebView().evaluateJavascript(script, null);
                }catch (Exception ex){
                    dialog.webContainer.getDorlebexWebView().loadUrl(script);
                }
                break;
        }
    }
}
