/*
 * Opens CategoriesActivity for a tapped category tile and passes the tile's bound position under
 * the extra key "d". Unlike the lesson card listeners, it does not check the network first.
 */
package app.lesson.adapter;

import android.content.Intent;
import android.view.View;

import com.obdafen.tytnotlari.Sorular.CategoriesActivity;

public final class CategoriesClickListener implements View.OnClickListener {
    public final CategoriesAdapter adapter;
    public final int position;

    public CategoriesClickListener(CategoriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        Intent detailsActivity = new Intent(this.adapter.context, CategoriesActivity.class);
        detailsActivity.putExtra("d", this.position);
        this.adapter.context.startActivity(detailsActivity);
    }
}
