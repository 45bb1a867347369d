/*
 * Looks up once the image, title, subtitle, detail text and CardView of a chemistry card, so
 * ChemistryAdapter can fill them on each bind.
 */
package app.lesson.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

public final class ChemistryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final CardView cardView;

    public ChemistryViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image_view);
        titleView = itemView.findViewById(R.id.tv_title);
        subtitleView = itemView.findViewById(R.id.tv_subtitle);
        // The detail text goes into the view with id button, which is read here as a TextView.
        detailView = itemView.findViewById(R.id.button);
        cardView = itemView.findViewById(R.id.cardView);
    }
}
