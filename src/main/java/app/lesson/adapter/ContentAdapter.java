/*
 * Shows a list of Category objects as context_item rows, each with an image loaded from the
 * category's url and the category's name as its title. Tapping a row starts SetsActivity with that
 * category's name and sets as extras. Views are found through itemView on every bind, because
 * ContentViewHolder stores no references to them.
 */
package app.lesson.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;
import com.obdafen.tytnotlari.Sorular.SetsActivity;

import java.util.ArrayList;
import java.util.List;

import app.http.AdRequestFactory;
import common.Category;
import imaging.ImageLoader;
import imaging.ImageRequest;
import util.StringUtils;

public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list object itself, not a copy, so changes the caller makes later appear
     * only after the adapter is notified.
     */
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
        Category category = (Category) this.items.get(position);
        ImageRequest req = ImageLoader.with(viewHolder.itemView.getContext()).newRequest();
        req.source = category.url;
        req.hasSource = true;
        req.into(viewHolder.itemView.findViewById(R.id.image_view));
        TextView title = viewHolder.itemView.findViewById(R.id.title);
        title.setText(category.name);
        // The lambda captures this bind's category, so when a row is recycled and rebound it gets
        // a new listener pointing at its new category.
        viewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), SetsActivity.class);
            intent.putExtra("title", category.name);
            intent.putExtra("sets", category.sets);
            v.getContext().startActivity(intent);
        });
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdRequestFactory.inflate(parent, R.layout.context_item, parent, false);
        return new ContentViewHolder(view);
    }
}
