package app.lesson.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

import java.util.ArrayList;
import java.util.List;

import app.http.AdRequestFactory;
import image.ImageLoader;
import util.StringUtils;

/**
 * Rows use the context_item layout with ContentViewHolder. items is held by reference, and its
 * size alone sets the row count.
 */
public final class ContentAdapter extends RecyclerView.Adapter {
    public final List items;

    public ContentAdapter(ArrayList items) {
        this.items = items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        StringUtils.check(this.items.get(position));
        int i = ContentViewHolder.index;
        ImageLoader.with(viewHolder.itemView.getContext());
        throw null;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdRequestFactory.inflate(parent, R.layout.context_item, parent, false);
        return new ContentViewHolder(view);
    }
}
