/*
 * Binds three parallel lists, titles, image URLs and subtitles, to RecyclerView rows held by
 * MainViewHolder. Each bind builds an ImageRequest from the shared Context, sets its source to the
 * URL at that position and targets the holder's imageView. It then fills both text views and
 * attaches a MainClickListener built from this adapter and the position.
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

public final class SubtitledImageAdapter extends RecyclerView.Adapter<MainViewHolder> {

    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ArrayList<String> subtitles = new ArrayList<>();

    public final Context context;

    public SubtitledImageAdapter(Context context, ArrayList<String> titles, ArrayList<String> imageUrls, ArrayList<String> subtitles) {
        this.titles = titles;
        this.imageUrls = imageUrls;
        this.subtitles = subtitles;
        this.context = context;
    }

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewUtils.inflate(parent, 2131558522, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MainViewHolder holder, final int position) {
        Log.d("RecyclerViewAdapter", "onBindViewHolder: called.");
        ImageRequest request = ImageLoader.with(this.context).newRequest();
        request.source = this.imageUrls.get(position);
        request.hasSource = true;
        request.into(holder.imageView);

        holder.titleView.setText(titles.get(position));
        holder.subtitleView.setText(subtitles.get(position));

        // Only the image view gets the listener, so taps elsewhere on the row are not routed to
        // it.
        holder.imageView.setOnClickListener(new MainClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // Size follows imageUrls; titles and subtitles need at least as many items, or bind throws
        // IndexOutOfBoundsException.
        return imageUrls.size();
    }
}
