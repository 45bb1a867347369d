// Stand-in for the layout library's drop-down popup.
package dropdown;

import android.widget.ListView;

public class DropdownPopup {

    public ListView getListView() {
        return null;
    }

    public void show() {
    }
}
