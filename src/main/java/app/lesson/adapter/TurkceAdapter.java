/*
 * Drives a RecyclerView from four same-index lists of titles, image URLs, subtitles and extras,
 * reusing TarihAdapter's row layout with TurkceViewHolder. On bind it aims an ImageRequest built
 * from the shared Context at the holder's image with the URL for that position. It then sets the
 * title, subtitle and extra texts and gives the card a TurkceClickListener holding this adapter
 * and the position.
 */
package app.lesson.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import imaging.ImageLoader;
import imaging.ImageRequest;
import util.ViewUtils;

public final class TurkceAdapter extends RecyclerView.Adapter<TurkceViewHolder> {

    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> extras = new ArrayList<>();

    public final Context context;

    public TurkceAdapter(Context context, ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> subtitles, ArrayList<String> extras) {
        this.titles = titles;
        this.extras = extras;
        this.subtitles = subtitles;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @NonNull
    @Override
    public TurkceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewUtils.inflate(parent, 2131558650, parent, false);
        return new TurkceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TurkceViewHolder holder, final int position) {
        Log.d("TurkceAdapter", "onBindViewHolder: called.");
        ImageRequest request = ImageLoader.with(this.context).newRequest();
        request.source = this.imageUrls.get(position);
        request.hasSource = true;
        request.into(holder.image);

        holder.title.setText(titles.get(position));
        holder.subtitle.setText(subtitles.get(position));
        holder.extra.setText(extras.get(position));

        // Each bind replaces the card's previous listener, so a recycled card reports the position
        // it was last bound to.
        holder.card.setOnClickListener(new TurkceClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Row count is taken from imageUrls only; the other three lists must be at least as long.
        return imageUrls.size();
    }
}
