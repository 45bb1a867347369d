/*
 * Starts QuestionsActivity for the tapped topic, passing its name as the "category" extra.
 * position indexes topics directly, so the array must follow the list's order and length.
 */
package quiz;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obdafen.tytnotlari.Questions.MainActivity;
import com.obdafen.tytnotlari.Questions.QuestionsActivity;

public class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;
    public final String[] topics;

    public QuestionItemClickListener(MainActivity activity, String[] topics) {
        this.activity = activity;
        this.topics = topics;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The launch goes through the held MainActivity, so it always starts from that activity.
        Intent intent = new Intent(activity, QuestionsActivity.class);
        intent.putExtra("category", topics[position]);
        activity.startActivity(intent);
    }
}
