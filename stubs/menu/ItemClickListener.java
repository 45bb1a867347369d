// Stand-in for the layout library's overflow menu item click listener: it handles nothing.
package menu;

import android.view.MenuItem;
import app.json.fields.MenuItemModel;
import expression.ExpressionResolver;

public class ItemClickListener implements MenuItem.OnMenuItemClickListener {

    public ItemClickListener(OverflowMenuHandler handler, MenuItemModel item, ActionHandler actionHandler, int index, ExpressionResolver resolver) {
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // False leaves the click unconsumed, so Android's default handling still runs.
        return false;
    }
}
