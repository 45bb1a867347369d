/*
 * One click listener class serves many views, and kind chooses what a click does with the stored
 * target. Kinds 0 to 5 pass the view to a static method of the target's class. Kind 6 updates
 * panel state. Kind 7 resets and shows a dropdown popup. Any other kind builds an overflow popup
 * menu from a handler's items and shows it. The target must have the type that its kind casts to.
 */
package app.listeners;

import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.PopupMenu;

import com.my.target.s0_2;

import java.util.List;

import menu.ActionHandler;
import menu.ItemClickListener;
import menu.OverflowMenuHandler;

import dropdown.DropdownView;
import dropdown.DropdownPopup;

import panel.PanelController;
import panel.PanelState;

import app.json.fields.MenuItemModel;

import expression.ExpressionResolver;

import overflow.OverflowMenuHost;

import res.ResourceIds;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                com.my.target.d_2.a((com.my.target.d_2) target, view);
                return;
            }
            case 1: {
                com.my.target.e6_2.b((com.my.target.e6_2) target, view);
                return;
            }
            case 2: {
                com.my.target.s_2.a((com.my.target.s_2) target, view);
                return;
            }
            case 3: {
                com.my.target.s0_2.a((s0_2) target, view);
                return;

            }
            case 4: {
                com.my.target.s3_2.b((com.my.target.s3_2) target, view);
                return;
            }
           

            case 5: {

                com.my.target.t7_2.a((com.my.target.t7_2) target, view);
                return;
            }
            
            case 6: {

                PanelController controller = (PanelController) target;

                // The mask 30 (binary 11110) tells copy$default to keep the current values of the
                // second through fifth properties, so only the first one becomes true.
                controller.stateStore.setState(PanelState.copy$default((PanelState) controller.stateStore.state, true, 0, 0, null, null, 30));
               return;
            }
         
            case 7: {
                DropdownView dropdown = (DropdownView) target;
                DropdownPopup popup = dropdown.popup;
                ListView listView = popup.getListView();
                if (listView != null) {
                    // When a list view exists, the selection moves to the first item after any
                    // headers before the popup opens.
                    listView.setSelectionAfterHeaderView();
                }
                popup.show();
                return;
            }

            default: {
                OverflowMenuHost popupHelper = (OverflowMenuHost) target;
                // Gravity BOTTOM | LEFT anchors the menu to the clicked view.
                PopupMenu overflowMenu = new PopupMenu(view.getContext(), view, Gravity.BOTTOM | Gravity.LEFT);
                  // Without a handler the popup menu is still shown, but with no items.
                  ResourceIds menuHandler = popupHelper.menuHandler;
                if (menuHandler != null) {
                    OverflowMenuHandler handler = (OverflowMenuHandler) menuHandler;
                    ExpressionResolver expressionResolver = handler.hostView.getExpressionResolver();
                    Menu menu = overflowMenu.getMenu();
                    for (MenuItemModel item : (List<MenuItemModel>) handler.items) {
                        // The index is read before add, so each item gets its 0-based position: 0
                        // for the first item, 1 for the second.
                        int index = menu.size();
                        // Titles are worked out with the host's expression resolver each time the
                        // menu is built, and the same resolver goes to each item's click listener.
                        MenuItem menuItem = menu.add(item.text.evaluate(expressionResolver));
                        ActionHandler actionHandler = handler.actionHandler;
                        menuItem.setOnMenuItemClickListener(new ItemClickListener(handler, item, actionHandler, index, expressionResolver));
                    }
                }
                overflowMenu.show();
                return;
            }
        }
    }
}
