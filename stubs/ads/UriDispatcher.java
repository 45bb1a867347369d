// Stand-in for an ad SDK's ad-view status and click listener.
package ads;

import android.view.View;

public interface UriDispatcher {

    void notifyStatus(int status);

    void performAction(View view, ClickEvent event);
}
