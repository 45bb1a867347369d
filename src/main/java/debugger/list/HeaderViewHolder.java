/*
 * Holder for a section header row whose title and detail views are found by resource name; the
 * adapter fills the title and clears the detail on every bind.
 */
package debugger.list;

import android.view.ViewGroup;
import android.widget.TextView;

import utils.ApiClient;

public final class HeaderViewHolder extends BaseViewHolder {
  public final TextView titleView;
  public final TextView detailView;

  public HeaderViewHolder(ViewGroup parent) {
    super(parent, "yodo1_mas_debugger_header");
    titleView = itemView.findViewById(ApiClient.getViewId(parent.getContext(), "yodo1_mas_debugger_header_title"));
    detailView = itemView.findViewById(ApiClient.getViewId(parent.getContext(), "yodo1_mas_debugger_header_detail"));
  }
}
