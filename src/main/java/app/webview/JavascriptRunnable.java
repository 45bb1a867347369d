package app.webview;

public final class JavascriptRunnable implements Runnable {

    public final int type;
    public final WebPlayerDialog bridge;
    public final String script;

    public JavascriptRunnable(WebPlayerDialog bridge, String script, int type) {
        this.type = type;
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                try {
                    bridge.htmlView.webView.evaluateJavascript(script, null);
                }catch (Exception ex){
                    bridge.htmlView.webView.loadUrl(script);
                }
                break;
            default:
                try {
                    bridge.webContainer.getDorlebexWebView().evaluateJavascript(script, null);
                }catch (Exception ex){
                    bridge.webContainer.getDorlebexWebView().loadUrl(script);
                }
                break;
        }
    }
}
