// Stand-in for the kids' ad SDK's animation listener: it does nothing.
package solletix;

import android.animation.AnimatorListenerAdapter;

import feedback.PressCallback;

public class AnimatorCallback extends AnimatorListenerAdapter {

    public AnimatorCallback(PressCallback callback, int kind) {
    }
}
