/*
 * Stores references to one row's image, three text views and card, looked up once at construction
 * so an adapter's bind step can fill them without searching again.
 */
package app.lesson.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

public final class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView extra;
    public final CardView card;

    public ImageCardViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image_view);
        // Any id missing from the inflated layout leaves its field null.
        title = view.findViewById(2131362578);
        subtitle = view.findViewById(2131362782);
        extra = view.findViewById(2131362018);
        card = view.findViewById(2131362014);

    }
}
