/*
 * Holds the image, title and subtitle views of one item, found by the ids image_item, ad_title and
 * subtitle_item. The card view is looked up here but not kept.
 */
package app.lesson.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

public final class MainViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public MainViewHolder(View v) {
        super(v);
        imageView = v.findViewById(R.id.image_item);
        titleView = v.findViewById(R.id.ad_title);
        subtitleView = v.findViewById(R.id.subtitle_item);
        CardView cardView = v.findViewById(R.id.cardView);
    }
}
