/*
 * Click handler for ActionIconView. When the owner's state is 1, it shakes the clicked view, and
 * the type-0 VisibilityAnimatorListener calls the owner's controller.handleAction only after the
 * shake ends.
 */
package topbar;

import android.view.View;

import app.support.SdkUtils;

public final class ActionIconClickListener
    implements View.OnClickListener {

    public final ActionIconView owner;

    //--

    public ActionIconClickListener(ActionIconView owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {

        if (owner.state == 1) {

            VisibilityAnimatorListener animatorListener = new VisibilityAnimatorListener(this,0/*action*/);

            SdkUtils.playShakeAnimation(v, animatorListener);
        }

    }

}//ActionIconClickListener
