/*
 * Lists QuestionModel items as contex_level_item rows, with the question as title and the answer
 * as subtitle, and lets each row's menu button delete its item. Rows live in ButtonViewHolder, but
 * binding looks each view up again from itemView.
 */
package app.lesson.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.R;

import java.util.List;

import app.http.AdRequestFactory;
import helpers.QuestionModel;
import util.StringUtils;

public final class GenericAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list object itself, and the delete button removes entries from it
     * directly.
     */
    public final List items;

    public GenericAdapter(List items) {
        this.items = items;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AdRequestFactory.inflate(parent, R.layout.contex_level_item, parent, false);
        return new ButtonViewHolder(this, view);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder viewHolder = (ButtonViewHolder) holder;
        StringUtils.check(this.items.get(position));
        QuestionModel item = (QuestionModel) this.items.get(position);
        TextView title = viewHolder.itemView.findViewById(2131362657);
        title.setText(item.question);
        TextView subtitle = viewHolder.itemView.findViewById(R.id.text_view_subtitle);
        subtitle.setText(item.answer);
        // Removes the bookmark; BookmarkActivity writes the list back on pause.
        viewHolder.itemView.findViewById(R.id.btn_context_menu).setOnClickListener(v -> {
            // Reads the holder's current position at click time, not the bound position, because
            // earlier removals shift positions. RecyclerView returns -1 (NO_POSITION) while the
            // holder is detached or its update is still pending, which is why the method returns
            // early.
            int pos = viewHolder.getAdapterPosition();
            if (pos < 0) return;
            this.items.remove(pos);
            notifyItemRemoved(pos);
        });
    }
}
