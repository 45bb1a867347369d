/*
 * Resolves each view id once with findViewById and keeps the results in final fields.
 * FelsefeAdapter then writes to these fields on every bind without looking anything up again.
 */
package app.lesson.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

/**
 * Looks up the card's five views once when the row is created for FelsefeAdapter. If an id
 * is absent, the field is null and binding throws.
 */
public final class FelsefeViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView extra;
    public final CardView card;

    public FelsefeViewHolder(View view) {
        super(view);
        // image is found through R.id.image_view and the others through numeric ids. All of these
        // ids must exist in the layout that FelsefeAdapter inflates.
        image = view.findViewById(R.id.image_view);
        title = view.findViewById(2131362578);
        subtitle = view.findViewById(2131362782);
        extra = view.findViewById(2131362018);
        card = view.findViewById(2131362014);

    }
}
