/*
 * Top bar layout made of a full-width coloured strip, a close button pinned right, a lock button
 * to its left and a title view. Each control is built in the constructor with its own
 * TopBarController: kind 2 for close, 1 for lock and 0 for the layout callback. The busy flag is
 * shared with those controllers and with TopBarTouchBlocker; while an action runs, it makes the
 * bar consume touches and blocks repeat actions. The listener field is what the exit action uses
 * to close the dialog.
 */
package topbar;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import solletix.SolleTixDialog;
import util.AdUtils;
import util.AppUtils;
import util.GlobalLayoutListener;

public final class TopBar
	extends RelativeLayout {

    /**
     * Read by TopBarController.hideControls: only when this is true is the lock button bounced
     * back into view after being hidden.
     */
    public boolean animate;

    public DialogListener listener;
	
	/**
	 * Set by TopBarController.handleAction while the exit or lock action runs. For the lock action
	 * it stays set until the dialog's onFinished clears it.
	 */
	public boolean busy;

	public String placement = null;
	public final String screenName = null;
	
	public TitleView titleView;
	public LockButton lockButton;
	public ActionIconView closeButton;

	//-- init

	public TopBar(
			final Context context,
			final String placement) {

		super(context);
		
	    {this.placement = placement;}
         
		{this.setOnTouchListener(new TopBarTouchBlocker(this));}
		
		{
			final TopBarController layoutCallback = new TopBarController(this,0);
			
			getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, layoutCallback));
		}

		final float densityMultiplier;
		
		{densityMultiplier = AdUtils.getDensityMultiplier(getContext());
		}
		
		{
			final View colorStrip;
			
			{
	        	colorStrip = new View(getContext());
	        	colorStrip.setBackgroundColor(Color.parseColor("#04a0e1"));
			}
			
			{
				// The strip is 118 density units tall, e.g. 236 px at multiplier 2.
				final int foregroundHeight = (int) (densityMultiplier * 118F);
				
		        final LayoutParams layoutParams 	= new LayoutParams(LayoutParams.MATCH_PARENT,foregroundHeight);

		        addView(colorStrip, layoutParams);
			}
		}

		{
	        // Kind 2 sends handleAction to its default branch, the exit action.
	        closeButton = new ActionIconView(getContext(), new TopBarController(this,2));
	        
	        closeButton.setId(AppUtils.generateViewId());
		}
		
		{
	        final RelativeLayout.LayoutParams layoutParams 	= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	        
	 		
	        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
	        
	        layoutParams.rightMargin=(int) (AdUtils.getDensityMultiplier(getContext())*5.0F);
	        
	        addView(closeButton, layoutParams);
		}

		animate = true;
		
		{
			// Kind 1 sends handleAction to the lock-dialog branch.
			lockButton = new LockButton(getContext(),new TopBarController(this,1));
		}
		
		{
			lockButton.setId(AppUtils.generateViewId());

            // The lock icon starts out matching the current SolleTix status; onFinished and
            // onAnswer refresh it later.
            final boolean state = SolleTixDialog.isSolleTixActive(getContext());

            lockButton.setIsLockActive(state);
		}

		{
		 	final RelativeLayout.LayoutParams layoutParams 	= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	        // LEFT_OF needs closeButton to already carry the id generated above, so the close
	        // button must be set up first.
	        layoutParams.addRule(RelativeLayout.LEFT_OF,closeButton.getId());
	        
	       
	        layoutParams.rightMargin=(int) (AdUtils.getDensityMultiplier(getContext())*5.0F);

	        addView(lockButton,layoutParams);
		}
		
		{
			titleView = new TitleView(getContext());
		}
		
		{
	        // The title has no placement rules, so it sits at the top-left corner of the bar.
	        final RelativeLayout.LayoutParams layoutParams 	= new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	        
	        addView(titleView, layoutParams);
		}
	}
	
	
	@Override
	public final void onConfigurationChanged(final Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
		
		{
		    // Switching to portrait drops any running animation and vertical offset, so the bar
		    // returns to its laid-out position.
		    if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation) {

		        clearAnimation(); setTranslationY(0);
		    }
		}
	}

	public void setDorlebexTopBarListener(DialogListener listener){
		this.listener = listener;
	}

	public void setTitle(String title){
		// A redraw is requested only when the title view exists.
		if (titleView != null) {
			titleView.setTitle(title);
			invalidate();
		}
	}

	public void setTopBarBackgroundColor(int argb){

	}

}
