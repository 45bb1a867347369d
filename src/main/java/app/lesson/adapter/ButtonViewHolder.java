/*
 * Holds one contex_level_item row for GenericAdapter, which looks up the row's title, subtitle and
 * menu button again from itemView each time it binds.
 */
package app.lesson.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public ButtonViewHolder(GenericAdapter genericAdapter, View view) {
        super(view);
        TextView titleView = view.findViewById(2131362657);
        TextView subtitleView = view.findViewById(R.id.text_view_subtitle);
        ImageButton imageButton = view.findViewById(R.id.btn_context_menu);
    }
}
