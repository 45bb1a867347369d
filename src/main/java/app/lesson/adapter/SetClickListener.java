/*
 * Turns a tap on a numbered cell into a QuestionsActivity launch that carries the adapter's label
 * as the category and the cell's set number.
 */
package app.lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.obdafen.tytnotlari.Sorular.QuestionsActivity;

// Click on a set cell: opens the questions of that set (cells are 1-based).
public final class SetClickListener implements View.OnClickListener {
    public final NumberedAdapter adapter;
    public final ViewGroup parent;
    public final int position;

    public SetClickListener(NumberedAdapter adapter, ViewGroup parent, int position) {
        this.adapter = adapter;
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the parent view at click time, not from the adapter.
        Context context = parent.getContext();
        Intent intent = new Intent(context, QuestionsActivity.class);
        intent.putExtra("category", adapter.label);
        // Positions start at 0, so the first cell (position 0) sends setNo 1 and position 4 sends
        // 5.
        intent.putExtra("setNo", position + 1);
        context.startActivity(intent);
    }
}
