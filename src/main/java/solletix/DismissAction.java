/*
 * Dismiss listener whose kind picks the action. Kind 0 reports completion to a DialogCallback.
 * Kind 1 restores an ActivityDialog's saved screen orientation. Other kinds do nothing.
 */
package solletix;

import android.app.Activity;
import android.content.DialogInterface;

import ui.ActivityDialog;

public final class DismissAction implements DialogInterface.OnDismissListener {

	public final int kind;
	public final Object target;

	public DismissAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		// The target's type must match the kind, because each case casts it without checking.
		switch(kind) {
		case 0:
			((DialogCallback)target).onFinished();
			return;
		case 1:
			ActivityDialog dialog = (ActivityDialog)target;
			Activity activity = dialog.activity;
			if(activity != null && !activity.isFinishing() && dialog.orientationLocked) {
				dialog.activity.setRequestedOrientation(dialog.previousOrientation);
			}
			return;
		default:
			return;
		}
	}
}
