/*
 * Fills a RecyclerView of category tiles from two parallel lists, image URLs and titles, both
 * indexed by position. Each tile is built from item_categories inside a CategoriesViewHolder. On
 * bind, the tile's round image is loaded through ImageLoader, its title is set, and its container
 * gets a CategoriesClickListener tied to that position.
 */
package app.lesson.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

import java.util.ArrayList;

import app.http.AdRequestFactory;
import imaging.ImageLoader;
import imaging.ImageRequest;

public final class CategoriesAdapter extends RecyclerView.Adapter {

    public final Context context;
    public ArrayList titles = new ArrayList<>();
    public ArrayList imageUrls = new ArrayList<>();

    public CategoriesAdapter(Context context, ArrayList titles, ArrayList imageUrls) {
        this.titles = titles;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    public final int getItemCount() {
        // The item count follows imageUrls only, so titles must have at least as many entries;
        // otherwise binding the last rows throws IndexOutOfBoundsException.
        return imageUrls.size();
    }

    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CategoriesViewHolder viewHolder = (CategoriesViewHolder) holder;
        Log.d("CategoriesAdapter", "onBindViewHolder: called.");
        ImageRequest req = ImageLoader.with(context).newRequest();
        req.source = (String) this.imageUrls.get(position);
        // hasSource marks the request as carrying the URL set above, and then into() binds the
        // request to the tile's image view.
        req.hasSource = true;
        req.into(viewHolder.imageView);
        viewHolder.titleView.setText((CharSequence) this.titles.get(position));
        CategoriesClickListener listener = new CategoriesClickListener(this, position);
        viewHolder.container.setOnClickListener(listener);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdRequestFactory.inflate(parent, R.layout.item_categories, parent, false);
        return new CategoriesViewHolder(view);
    }
}
