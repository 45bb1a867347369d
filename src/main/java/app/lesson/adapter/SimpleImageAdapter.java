/*
 * Backs a RecyclerView with two parallel lists, titles and image URLs, matched by index.
 * onCreateViewHolder inflates one row layout into an ImageTitleViewHolder. onBindViewHolder sends
 * the URL at that position into the image view through an ImageRequest, sets the title and
 * attaches a MainActivity2ClickListener, which reaches the shared Context through this adapter.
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

public final class SimpleImageAdapter extends RecyclerView.Adapter<ImageTitleViewHolder> {

    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();

    public final Context context;

    public SimpleImageAdapter(Context context, ArrayList<String> titles, ArrayList<String> imageUrls) {
        this.titles = titles;
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @NonNull
    @Override
    public ImageTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = ViewUtils.inflate(parent, 2131558653, parent, false);
        return new ImageTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ImageTitleViewHolder holder, final int position) {
        Log.d("RecyclerViewAdapter", "onBindViewHolder: called.");
        ImageRequest request = ImageLoader.with(this.context).newRequest();
        request.source = this.imageUrls.get(position);
        request.hasSource = true;
        request.into(holder.image);

        holder.title.setText(titles.get(position));

        holder.image.setOnClickListener(new MainActivity2ClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // Row count comes from imageUrls alone, so titles must hold at least as many entries or
        // titles.get throws IndexOutOfBoundsException during bind.
        return imageUrls.size();
    }
}
