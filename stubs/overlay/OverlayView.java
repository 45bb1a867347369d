// Stand-in for the kids' ad SDK's overlay view: draws nothing.
package overlay;

import android.content.Context;
import android.view.View;

import app.webview.DialogListenerAdapter;

public class OverlayView extends View {

    public OverlayView(Context context, DialogListenerAdapter listener) {
        super(context);
    }
}
