/*
 * Shows a mixed RecyclerView list of section headers and key/value rows, choosing the holder by
 * whether an entry is a HeaderItem. Callers fill items and then notify the adapter;
 * ItemClickListener reads host when a row is tapped.
 */
package debugger.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import callbacks.DebuggerContext;
import utils.ApiClient;

public final class DebuggerAdapter extends RecyclerView.Adapter {
  /**
   * Must hold only HeaderItem or DebuggerItem objects, since onBindViewHolder casts each entry
   * according to its view type.
   */
  public final ArrayList<Object> items = new ArrayList();
  public DebuggerContext host;

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // View type 0 marks headers and 1 marks rows; onCreateViewHolder and onBindViewHolder rely on
    // the same numbering.
    return !(this.items.get(position) instanceof HeaderItem) ? 1 : 0;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder viewHolder = (BaseViewHolder) holder;
    Object item = this.items.get(position);
    if (viewHolder.getItemViewType() == 0) {
      HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
      String title = ((HeaderItem) item).title;
      headerViewHolder.titleView.setText(title);
      headerViewHolder.detailView.setText(null);
    } else {
      ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
      DebuggerItem debuggerItem = (DebuggerItem) item;
      String title = debuggerItem.title;
      itemViewHolder.titleView.setText(title);
      String detail = debuggerItem.detail;

      if (detail == null) {
        detail = "null";
      }

      itemViewHolder.detailView.setText(detail);

      if (debuggerItem.icon != null) {
        itemViewHolder.iconView.setImageResource(
            ApiClient.getResourceId(
                viewHolder.itemView.getContext(),
                debuggerItem.icon,
                "drawable"
            )
        );

      } else {
        // Resource 0 clears any icon left over from the row this recycled holder showed before.
        itemViewHolder.iconView.setImageResource(0);
      }

      // Replaced on every bind so that a reused holder opens the current row's item.
      itemViewHolder.itemView.setOnClickListener(new ItemClickListener(this, debuggerItem));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
    return viewType == 0
        ? new HeaderViewHolder(group)
        : new ItemViewHolder(group);
  }
}
