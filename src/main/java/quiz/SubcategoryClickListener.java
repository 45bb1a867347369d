/*
 * Opens QuestionsActivity for the tapped subcategory, sent as the "category" extra.
 */
package quiz;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obdafen.tytnotlari.Questions.QuestionsActivity;

import java.util.List;

public class SubcategoryClickListener implements AdapterView.OnItemClickListener {
    public final List<String> subcategories;

    public SubcategoryClickListener(List<String> subcategories) {
        // The list is kept by reference, not copied, so it must stay aligned with the adapter's
        // rows.
        this.subcategories = subcategories;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The context comes from the list view itself, so no activity is held.
        Intent intent = new Intent(parent.getContext(), QuestionsActivity.class);
        intent.putExtra("category", subcategories.get(position));
        parent.getContext().startActivity(intent);
    }
}
