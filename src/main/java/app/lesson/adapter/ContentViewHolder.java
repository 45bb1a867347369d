/*
 * Wraps a context_item row for ContentAdapter. It looks up the image and title views but keeps
 * neither, so the adapter finds them through itemView.
 */
package app.lesson.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public static final int index;

    static {
        index = 0;
    }

    public ContentViewHolder(View v) {
        super(v);
        CircleImageView imageView = v.findViewById(R.id.image_view);
        TextView textView = v.findViewById(R.id.title);
    }
}
