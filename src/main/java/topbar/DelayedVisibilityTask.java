/*
 * Runnable posted by TopBarController.hideControls to bring a hidden top-bar button back. Kind 0
 * bounces the lock button with a type-2 VisibilityAnimatorListener, and any other kind bounces the
 * close button with type 3; the listener then makes that button visible.
 */
package topbar;

import app.support.SdkUtils;

public final class DelayedVisibilityTask
	implements Runnable {


	// 0=lockShow 1=closeShow
	public final int kind;
	
	public final TopBarController controller;
	
	//--

	public DelayedVisibilityTask(TopBarController controller,int kind) {
		
		this.kind = kind;
		this.controller = controller;
	}

	@Override
	public final void run() {
	    
	    // Only 0 is tested, so every other kind, including the 1 that hideControls uses, falls to
	    // the close-button case.
	    switch (kind) {case 0:

	        VisibilityAnimatorListener animatorListener2 = new VisibilityAnimatorListener(this,2/*lock*/);

	        SdkUtils.playBounceAnimation(((TopBar) controller.target).lockButton,animatorListener2);

	    break; default:

	        VisibilityAnimatorListener animatorListener = new VisibilityAnimatorListener(this,3/*close*/);
	        
	        SdkUtils.playBounceAnimation(((TopBar) controller.target).closeButton,animatorListener);
	        
	    break;}
	}
}
