/*
 * Fills RecyclerView rows from four raw lists that share one index. Each row loads its image URL
 * through ImageLoader, sets three texts, and attaches a GeometriClickListener that carries this
 * adapter and the row position. The lists are kept as given, not copied.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

import java.util.ArrayList;

import app.http.AdRequestFactory;
import imaging.ImageLoader;
import imaging.ImageRequest;

import app.lesson.adapter.GeneralViewHolder;

/** Geometry card list over four parallel lists; a card click goes through GeometriClickListener. */
public final class GeometriAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList titles;
    public final ArrayList imageUrls;
    public final ArrayList subtitles;
    public final ArrayList details;

    public GeometriAdapter(Context context, ArrayList titles, ArrayList imageUrls, ArrayList subtitles, ArrayList details) {
        this.context = context;
        this.titles = titles;
        this.imageUrls = imageUrls;
        this.subtitles = subtitles;
        this.details = details;
    }

    /**
     * Only imageUrls sets the row count. titles, subtitles and details must each be at least as
     * long, or binding that row throws IndexOutOfBoundsException.
     */
    public final int getItemCount() {
        return imageUrls.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever returns a GeneralViewHolder.
        GeneralViewHolder viewHolder = (GeneralViewHolder) holder;
        ImageRequest req = ImageLoader.with(context).newRequest();
        req.source = (String) imageUrls.get(position);
        req.hasSource = true;
        req.into(viewHolder.imageView);
        viewHolder.titleView.setText((CharSequence) titles.get(position));
        viewHolder.subtitleView.setText((CharSequence) subtitles.get(position));
        viewHolder.detailView.setText((CharSequence) details.get(position));
        // A fresh listener on every bind captures this bind's position, so a recycled card opens
        // the row it now shows.
        viewHolder.cardView.setOnClickListener(new GeometriClickListener(this, position));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent as root gives the row its layout params. attach is false because
        // RecyclerView adds the row itself.
        View view = AdRequestFactory.inflate(parent, R.layout.item_card_biyoloji, parent, false);
        return new GeneralViewHolder(view);
    }
}
