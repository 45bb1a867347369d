/*
 * Looks up the circular image, the title text and the clickable RelativeLayout of an
 * item_categories tile once, so CategoriesAdapter can fill them and attach its click listener to
 * the container.
 */
package app.lesson.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CategoriesViewHolder extends RecyclerView.ViewHolder {
    public final CircleImageView imageView;
    public final TextView titleView;
    public final RelativeLayout container;

    public CategoriesViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image_view);
        titleView = itemView.findViewById(R.id.tv_title);
        container = itemView.findViewById(R.id.category_layout);
    }
}
