/*
 * Supplies count numbered cells to an AdapterView through BaseAdapter, showing position p as p +
 * 1. Each cell gets a SetClickListener built from this adapter, the parent and the cell's
 * position.
 */
package app.lesson.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdafen.tytnotlari.R;

import app.http.AdRequestFactory;

public final class NumberedAdapter extends BaseAdapter {
    public final String label;
    public int count = 0;

    public NumberedAdapter(int setCount, String label) {
        count = setCount;
        this.label = label;
    }

    @Override
    public final int getCount() {
        return count;
    }

    @Override
    public final Object getItem(int position) {
        // There are no backing items, so getItem returns null and every id is 0; each cell depends
        // only on its position.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when one is passed in, and inflates number_grid_item only when
        // convertView is null.
        if (convertView == null) {
            convertView = AdRequestFactory.inflate(parent, R.layout.number_grid_item, parent, false);
        }

        // The listener is set on every call, so it replaces the one a recycled cell carried. The
        // text then shows 1-based numbers: position 0 reads "1".
        convertView.setOnClickListener(new SetClickListener(this, parent, position));
        ((TextView) convertView.findViewById(2131362657)).setText(String.valueOf(position + 1));

        return convertView;
    }
}
