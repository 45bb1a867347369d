package app.lesson.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

import java.util.List;

import app.http.AdRequestFactory;
import util.StringUtils;

/**
 * Every row uses the contex_level_item layout and a ButtonViewHolder. viewType is ignored.
 */
public final class GenericAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the row count follows changes made to the caller's list.
     */
    public final List items;

    public GenericAdapter(List items) {
        this.items = items;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdRequestFactory.inflate(parent, R.layout.contex_level_item, parent, false);
        return new ButtonViewHolder(this, view);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
        StringUtils.check(this.items.get(position));
        throw null;
    }
}
