/*
 * Supplies RecyclerView rows from four lists indexed together: titles, image URLs, subtitles and
 * extras. Each row is inflated into a TarihViewHolder. On bind the URL at that position goes into
 * an ImageRequest aimed at the holder's image, the three texts are set, and a TarihClickListener
 * carrying this adapter and the position is put on the card.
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

public final class TarihAdapter extends RecyclerView.Adapter<TarihViewHolder> {

    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> extras = new ArrayList<>();

    public final Context context;

    public TarihAdapter(Context context, ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> subtitles, ArrayList<String> extras) {
        this.titles = titles;
        this.subtitles = subtitles;
        this.extras = extras;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @NonNull
    @Override
    public TarihViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // TurkceAdapter inflates this same layout id, so the two adapters share one row design.
        View view = ViewUtils.inflate(parent, 2131558650, parent, false);
        return new TarihViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TarihViewHolder holder, final int position) {
        Log.d("TarihAdapter", "onBindViewHolder: called.");
        ImageRequest request = ImageLoader.with(this.context).newRequest();
        request.source = this.imageUrls.get(position);
        request.hasSource = true;
        request.into(holder.image);

        holder.title.setText(titles.get(position));
        holder.subtitle.setText(subtitles.get(position));
        holder.extra.setText(extras.get(position));

        holder.card.setOnClickListener(new TarihClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // imageUrls sets the row count, so titles, subtitles and extras must each be at least that
        // long; with five URLs and four extras, binding position 4 throws
        // IndexOutOfBoundsException.
        return imageUrls.size();
    }
}
