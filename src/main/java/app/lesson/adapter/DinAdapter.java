/*
 * onCreateViewHolder runs once per reusable row and wraps the inflated card in
 * ImageCardViewHolder. onBindViewHolder runs each time a row comes into view: it loads the image
 * through ImageLoader, sets title, subtitle and extra text, and gives the card a DinClickListener
 * holding this adapter and the row position. Per-row work therefore belongs in the bind step, not
 * in creation.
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
 * Card adapter over four parallel lists sharing one index. Card clicks go to DinClickListener.
 */
public final class DinAdapter extends RecyclerView.Adapter<ImageCardViewHolder> {

    /**
     * These empty initial lists are always replaced by the constructor's arguments.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> extras = new ArrayList<>();

    /**
     * Used to start image requests. The click listener receives this adapter, so it can reach this
     * context too.
     */
    public final Context context;

    /**
     * The lists are kept as given, not copied. A null list throws NullPointerException once the
     * list is counted or bound.
     */
    public DinAdapter(Context context, ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> subtitles, ArrayList<String> extras) {
        this.titles = titles;
        this.subtitles = subtitles;
        this.extras = extras;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @NonNull
    @Override
    public ImageCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This is the same layout id the other card adapters inflate. ImageCardViewHolder requires
        // every id it looks up to be present in it.
        View view = ViewUtils.inflate(parent, 2131558650, parent, false);
        return new ImageCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageCardViewHolder holder, final int position) {
        Log.d("BiyolojiAdapter", "onBindViewHolder: called.");

        ImageRequest request = ImageLoader.with(this.context).newRequest();
        // getItemCount uses imageUrls, so position is always a valid index here; only the other
        // three lists can be too short.
        request.source = imageUrls.get(position);
        request.hasSource = true;
        request.into(holder.image);

        // If titles, subtitles or extras has fewer entries than imageUrls, get throws
        // IndexOutOfBoundsException while binding that row.
        holder.title.setText(titles.get(position));
        holder.subtitle.setText(subtitles.get(position));
        holder.extra.setText(extras.get(position));

        // The card, not the image, takes clicks. Rebinding replaces the listener, keeping the
        // position current.
        holder.card.setOnClickListener(new DinClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Only imageUrls sets the count; the other three lists must be at least this long.
        return imageUrls.size();
    }
}
