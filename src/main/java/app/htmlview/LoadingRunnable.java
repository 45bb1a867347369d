/*
 * Shows or hides the loading indicator of an HtmlViewWrapper in mode 0. Other modes do nothing.
 */
package app.htmlview;

import android.view.View;

import loading.LoadingAnimator;
import loading.LoadingView;

public final class LoadingRunnable implements Runnable {
    public final int mode;
    public final HtmlViewWrapper target;
    public final boolean visible;

    public LoadingRunnable(HtmlViewWrapper target, boolean visible, int mode) {
        this.mode = mode;
        this.target = target;
        this.visible = visible;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                if (visible) {
                    LoadingView loadingIndicator = target.loadingIndicator;
                    LoadingAnimator animator = loadingIndicator.animator;
                    // Checking running first stops a repeated show call from restarting an
                    // animation that is already in progress.
                    if (!animator.running) {
                        loadingIndicator.setVisibility(View.VISIBLE);
                        animator.start();
                    }
                } else {
                    LoadingView loadingIndicator = target.loadingIndicator;
                    // Hiding always stops the animator and sets GONE, so the indicator takes no
                    // layout space. This happens even if the indicator was never shown.
                    loadingIndicator.animator.stop();
                    loadingIndicator.setVisibility(View.GONE);
                }
                break;
            default:
                // nothing to do for this mode
                break;
        }
    }
}
