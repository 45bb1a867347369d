/*
 * Receives the result of a script that EvalRunnable ran through WebView.evaluateJavascript, and
 * logs it together with the script text read from the owner's data field.
 */
package app.htmlview;

import android.webkit.ValueCallback;

import utils.Logger;

public final class EvalCallback implements ValueCallback {
    public final EvalRunnable owner;

    public EvalCallback(EvalRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(Object value) {
        Logger.info("DorlebexBannerPresenter invokeJSfunction (" + this.owner.data + ") | evaluateJS return value = " + value);
    }
}
