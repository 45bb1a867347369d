/*
 * onCreateViewHolder inflates the card and caches its views in a FelsefeViewHolder.
 * onBindViewHolder reads all four lists at the bound position, loads the image through
 * ImageLoader, sets the three texts, and attaches a FelsefeClickListener holding this adapter and
 * the position. The adapter only reads the lists; the caller owns them.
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

/**
 * Card adapter over four parallel lists sharing one index. Card clicks open FelsefeClickListener's
 * target.
 */
public final class FelsefeAdapter extends RecyclerView.Adapter<FelsefeViewHolder> {

    /**
     * These empty initial lists are always replaced by the constructor's arguments.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> extras = new ArrayList<>();

    /**
     * Used here only to start image requests; the listener can reach it through the adapter.
     */
    public final Context context;

    /**
     * The lists are kept as given, not copied. A null list throws NullPointerException at count or
     * bind.
     */
    public FelsefeAdapter(Context context, ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> subtitles, ArrayList<String> extras) {
        this.titles = titles;
        this.subtitles = subtitles;
        this.extras = extras;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @NonNull
    @Override
    public FelsefeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This uses the shared card layout id; FelsefeViewHolder expects each id it looks
        // up to be present.
        View view = ViewUtils.inflate(parent, 2131558650, parent, false);
        return new FelsefeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FelsefeViewHolder holder, final int position) {
        Log.d("BiyolojiAdapter", "onBindViewHolder: called.");
        // Source and hasSource are set before into() so the request is complete when it is
        // applied.
        ImageRequest request = ImageLoader.with(this.context).newRequest();
        // getItemCount uses imageUrls, so position is always inside this list.
        request.source = this.imageUrls.get(position);
        request.hasSource = true;
        request.into(holder.image);

        // A titles, subtitles or extras list shorter than imageUrls throws
        // IndexOutOfBoundsException on the first row past its end.
        holder.title.setText(titles.get(position));
        holder.subtitle.setText(subtitles.get(position));
        holder.extra.setText(extras.get(position));

        // The whole card takes clicks. A fresh listener per bind keeps the captured position
        // current.
        holder.card.setOnClickListener(new FelsefeClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Only imageUrls sets the row count; the other lists need at least that many entries.
        return imageUrls.size();
    }
}
