/*
 * Key listener for the web player dialog that turns the back key into in-page back navigation,
 * reading the owner's playerType and its webContainer web view on every key event.
 */
package app.webview;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Dialog key listener. For one player type, the back key navigates back inside
 * the dialog's web view when it has history; otherwise the event is not consumed.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {

    public final WebPlayerDialog owner;

    public BackKeyListener(WebPlayerDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        WebPlayerType playerType = owner.playerType;
        // Only back-key events with the ROVIO player type are handled here; every other key or
        // player type returns false, so the dialog's default key handling runs.
        if (playerType != null && playerType == WebPlayerType.ROVIO && keyCode == KeyEvent.KEYCODE_BACK) {
            boolean canGoBack = owner.webContainer.getDorlebexWebView().canGoBack();
            if (canGoBack) {
                try {
                    owner.webContainer.getDorlebexWebView().goBack();
                    // Returning true consumes the event; if goBack throws, the exception is
                    // swallowed and false is returned, letting the dialog handle the key.
                    return true;
                } catch (Exception ignored) {
                }
            }
        }
        return false;
    }
}
