/*
 * Runs a request's queued steps one after another until the queue is empty, calling the listener
 * before and after each step. Any throwable, including one from the listener, becomes a
 * FailureStep with code 2000 and the throwable's message. The remaining steps are then dropped and
 * the run ends.
 */
package app.imageloader;

import imageapi.RequestListener;
import steps.FailureStep;
import steps.RequestStep;

public final class RequestDispatcher implements Runnable {
    public final ImageRequest request;

    public RequestDispatcher(ImageRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                RequestStep step = (RequestStep) this.request.steps.poll();
                if (step != null) {
                    // The listener is read again for every step, so a change between steps takes
                    // effect.
                    RequestListener listener = this.request.listener;
                    if (listener != null) {
                        listener.beforeStep(step.name(), this.request);
                    }
                    step.run(this.request);
                    if (listener != null) {
                        listener.afterStep(step.name(), this.request);
                    }
                } else {
                    return;
                }
            } catch (Throwable th) {
                String message = th.getMessage();
                new FailureStep(2000, message, th).run(this.request);
                // After a failure the request's step queue is left empty.
                this.request.steps.clear();
                RequestListener listener = this.request.listener;
                if (listener != null) {
                    listener.afterStep("exception", this.request);
                }
                return;
            }
        }
    }
}
