/*
 * Binds a WebPlayerDialog to the DialogListener interface without adding any methods.
 */
package app.webview;

import topbar.DialogListener;

public final class DialogListenerAdapter implements DialogListener {

    public final WebPlayerDialog owner;

    public DialogListenerAdapter(WebPlayerDialog owner) {
        this.owner = owner;
    }
}
