/*
 * Animator listener whose type, given at construction, selects both the expected target and the
 * reaction. Types 0 and 1 run the clicked view's controller action once a shake ends. Types 2 and
 * 3 make the TopBar's lock or close button visible when a bounce starts, and again when it ends.
 */
package topbar;

import android.animation.Animator;
import android.view.View;

public final class VisibilityAnimatorListener
    implements Animator.AnimatorListener {

    // 0=actionClick 1=lockClick 2=lockShow 3=closeShow
    public final int type;
    
    public final Object target;
    
    //
    
    public VisibilityAnimatorListener(Object target, int type) {
        
        this.type = type;        
        this.target = target;
    }
    
    @Override
    public final void onAnimationCancel(Animator animation) {}
    
    @Override
    public final void onAnimationEnd(Animator animation) {

        // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled shake still
        // triggers the action and a cancelled bounce still leaves the button visible.
        switch (type) {case 0:

            final TopBarController eventListener = ((ActionIconClickListener) target).owner.controller;
             
            if (null != eventListener) eventListener.handleAction();

        break; case 1:

            final TopBarController eventListener2 = ((LockClickListener) target).owner.controller;
             
            if (null != eventListener2) eventListener2.handleAction();

        break; case 2:
            
            ((TopBar) ((DelayedVisibilityTask) target).controller.target).lockButton.setVisibility(View.VISIBLE);
            
        break; default:
            
            ((TopBar) ((DelayedVisibilityTask) target).controller.target).closeButton.setVisibility(View.VISIBLE);
            
        break;}
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {}

    @Override
    public final void onAnimationStart(final Animator animation) {switch (type) {

        // Showing the button at the start matters because hideControls made it invisible; without
        // this the bounce would play on an invisible view.
        case 0: case 1: break; case 2:
            
            ((TopBar) ((DelayedVisibilityTask) target).controller.target).lockButton.setVisibility(View.VISIBLE);
            
        break; default:
            
            ((TopBar) ((DelayedVisibilityTask) target).controller.target).closeButton.setVisibility(View.VISIBLE);
            
        break;}
    }
}
