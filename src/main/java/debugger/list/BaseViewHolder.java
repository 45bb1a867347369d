/*
 * Base holder that inflates its row layout from a resource name looked up at runtime, so
 * subclasses pass a layout name instead of a generated id.
 */
package debugger.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import utils.ApiClient;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
  public BaseViewHolder(ViewGroup parent, String layout) {
    super(
        LayoutInflater.from(parent.getContext())
            .inflate(ApiClient.getLayoutId(parent.getContext(), layout), parent, false)
    );
  }
}
