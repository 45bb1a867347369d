/*
 * Satisfies the SDK's initialization-complete listener as a no-op: the constructor's id is
 * discarded and the completion status ignored.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    public InitializationListener(int id) {}

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
