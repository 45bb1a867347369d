/*
 * Dialog button listener that dismisses the dialog for every button, ignoring which.
 */
package app.misc;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
