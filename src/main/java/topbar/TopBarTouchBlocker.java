/*
 * Touch listener for TopBar that consumes touches reaching the bar itself while its busy flag is
 * set, and lets them pass otherwise.
 */
package topbar;

import android.view.MotionEvent;
import android.view.View;

public final class TopBarTouchBlocker implements
		View.OnTouchListener {

	public final TopBar topBar;

	//--

	public TopBarTouchBlocker(TopBar topBar) {

		this.topBar = topBar;
	}

	@Override
	public final boolean onTouch(final View v,
			final MotionEvent event) {

		{
			return topBar.busy;
		}
		
	}

}
