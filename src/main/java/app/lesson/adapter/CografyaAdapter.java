/*
 * onCreateViewHolder inflates the card layout into a GeneralViewHolder that holds the image, three
 * text views and the card. onBindViewHolder loads the row's image URL through ImageLoader, fills
 * the texts, and hands the position to CografyaClickListener. All four lists are read with the
 * same position, and the adapter never changes them.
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
 * Four parallel lists indexed by row position: title, image URL, subtitle and extra text for the
 * detail view.
 */
public final class CografyaAdapter extends RecyclerView.Adapter<GeneralViewHolder> {

    /**
     * These empty initial lists are always replaced in the constructor, so every instance works on
     * the caller's lists.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();
    public ArrayList<String> extras = new ArrayList<>();

    public final Context context;

    /**
     * The lists are kept as given, not copied. A null list throws NullPointerException at the
     * first count or bind.
     */
    public CografyaAdapter(Context context, ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> subtitles, ArrayList<String> extras) {
        this.titles = titles;
        this.subtitles = subtitles;
        this.extras = extras;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @NonNull
    @Override
    public GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // parent as root still gives the row its layout params.
        View view = ViewUtils.inflate(parent, 2131558650, parent, false);
        return new GeneralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GeneralViewHolder holder, final int position) {
        Log.d("BiyolojiAdapter", "onBindViewHolder: called.");
        // Each bind builds a new request; source and hasSource are filled in before into() hands
        // over the image view.
        ImageRequest request = ImageLoader.with(this.context).newRequest();
        request.source = this.imageUrls.get(position);
        request.hasSource = true;
        request.into(holder.imageView);

        // position is always below imageUrls.size(), so only these three lists can be too short; a
        // shorter one throws IndexOutOfBoundsException for this row.
        holder.titleView.setText(titles.get(position));
        holder.subtitleView.setText(subtitles.get(position));
        holder.detailView.setText(extras.get(position));

        // The whole card is the click target. The listener is replaced on each bind, so a recycled
        // card opens its current row.
        holder.cardView.setOnClickListener(new CografyaClickListener(this, position));
    }

    /**
     * Only imageUrls sets the count; titles, subtitles and extras each need at least that many
     * entries.
     */
    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
}
