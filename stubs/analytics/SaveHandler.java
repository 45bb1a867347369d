// Stand-in for the analytics SDK's message-saving handler: handles nothing.
package analytics;

import android.os.Handler;
import android.os.Looper;

import app.install.InstallationStore;

public class SaveHandler extends Handler {

    public SaveHandler(InstallationStore store, Looper looper) {
        super(looper);
    }
}
