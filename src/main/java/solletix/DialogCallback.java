/*
 * Lets a caller hear a dialog's answer outcome and its dismissal.
 */
package solletix;

public interface DialogCallback {
	void onAnswer(boolean success);

	void onFinished();
}
