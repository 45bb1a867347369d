// Stand-in for the layout library's drop-down popup.
package dropdown;

import android.widget.ListView;

public class HtmlPresenter {

    public ListView getListView() {
        return null;
    }

    public void show() {
    }
}
