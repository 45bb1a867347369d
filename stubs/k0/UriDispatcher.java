// Stand-in for the ad SDK's view attach callback.
package k0;

import android.view.View;

public interface UriDispatcher {
    void onViewAttached(View view, HtmlPresenter presenter);

    void onIndex(int index);
}
