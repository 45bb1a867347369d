/*
 * Holder for a key/value row: it inflates the item layout and finds its title, detail and icon
 * views by resource name, and the adapter fills them on every bind.
 */
package debugger.list;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import utils.ApiClient;

public final class ItemViewHolder extends BaseViewHolder {
  public final TextView titleView;
  public final TextView detailView;
  public final ImageView iconView;

  public ItemViewHolder(ViewGroup parent) {
    super(parent, "yodo1_mas_debugger_item");
    titleView = itemView.findViewById(ApiClient.getViewId(parent.getContext(), "yodo1_mas_debugger_item_title"));
    detailView = itemView.findViewById(ApiClient.getViewId(parent.getContext(), "yodo1_mas_debugger_item_detail"));
    iconView = itemView.findViewById(ApiClient.getViewId(parent.getContext(), "yodo1_mas_debugger_item_icon"));
  }
}
