// Stand-in for the consent SDK's form: showing it reports it dismissed without error, on the main thread.
package ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {

    public void show(Activity activity, ConsentFormDismissListener listener) {
        // Shows no form; it reports a dismissal with no error at once, while the consent SDK's
        // form waits for the user to close it.
        new Handler(Looper.getMainLooper()).post(() -> listener.handleFormDismissed(null));
    }
}
