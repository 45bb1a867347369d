/*
 * Caches the image and title views of one row; SimpleImageAdapter loads a URL into the image, sets
 * the title text and hangs the row's click listener on the image.
 */
package app.lesson.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

public final class ImageTitleViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView title;

    public ImageTitleViewHolder(View view) {
        super(view);
        image = view.findViewById(R.id.image_view);
        title = view.findViewById(2131362578);
    }
}
