/*
 * Feeds a RecyclerView of biology cards from four parallel lists, where each position takes its
 * image URL, title, subtitle and detail text from the same index. onCreateViewHolder builds each
 * card from item_card_biyoloji and wraps it in a BiologyViewHolder. onBindViewHolder fills that
 * holder and attaches a BiologyClickListener, which keeps this adapter and the bound position and
 * uses the adapter's context to navigate.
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

public final class BiologyAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * The constructor replaces these empty defaults with the caller's own list objects, so the
     * adapter reads whatever those lists hold when a row is bound.
     */
    public ArrayList titles = new ArrayList<>();
    public ArrayList imageUrls = new ArrayList<>();
    public ArrayList subtitles = new ArrayList<>();
    public ArrayList details = new ArrayList<>();

    public BiologyAdapter(Context context, ArrayList titles, ArrayList imageUrls, ArrayList subtitles, ArrayList details) {
        this.titles = titles;
        this.subtitles = subtitles;
        this.details = details;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    public final int getItemCount() {
        // The count comes from imageUrls alone, so titles, subtitles and details must each hold at
        // least as many entries. With 3 URLs and 2 titles, binding position 2 throws
        // IndexOutOfBoundsException.
        return imageUrls.size();
    }

    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        BiologyViewHolder viewHolder = (BiologyViewHolder) holder;
        Log.d("BiyolojiAdapter", "onBindViewHolder: called.");
        ImageRequest req = ImageLoader.with(context).newRequest();
        req.source = (String) this.imageUrls.get(position);
        req.hasSource = true;
        req.into(viewHolder.imageView);
        viewHolder.titleView.setText((CharSequence) this.titles.get(position));
        viewHolder.subtitleView.setText((CharSequence) this.subtitles.get(position));
        viewHolder.detailView.setText((CharSequence) this.details.get(position));
        // A new listener is made on every bind, so the position is fixed at bind time and any
        // listener left on a recycled card is replaced.
        BiologyClickListener listener = new BiologyClickListener(this, position);
        viewHolder.cardView.setOnClickListener(listener);
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdRequestFactory.inflate(parent, R.layout.item_card_biyoloji, parent, false);
        return new BiologyViewHolder(view);
    }
}
