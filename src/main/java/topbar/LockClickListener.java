/*
 * Click handler for LockButton. When the owner's state is 1, it shakes the clicked view, and a
 * type-1 VisibilityAnimatorListener calls the owner's controller.handleAction once the shake ends.
 */
package topbar;

import android.view.View;

import app.support.SdkUtils;

public final class LockClickListener
    implements View.OnClickListener {

    public final LockButton owner;

    //--

    public LockClickListener(LockButton owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {

        if (owner.state == 1) {

            VisibilityAnimatorListener animatorListener = new VisibilityAnimatorListener(this,1/*lock*/);

            SdkUtils.playShakeAnimation(v, animatorListener);
        }

    }
}//LockClickListener
