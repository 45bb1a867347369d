/*
 * Toggles the bookmark of the question on screen in the QuestionsActivity it holds, reading its
 * position, items and savedQuestions directly.
 */
package helpers;

import android.view.View;
import android.widget.Toast;

import com.obdafen.tytnotlari.Sorular.QuestionsActivity;

public class BookmarkClickListener implements View.OnClickListener {
    public final QuestionsActivity activity;

    public BookmarkClickListener(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A position past the list's end, for example after the last question, does nothing.
        if (activity.position >= activity.items.size()) {
            return;
        }
        QuestionModel current = (QuestionModel) activity.items.get(activity.position);
        // A second tap on the same question removes the bookmark again.
        for (Object o : activity.savedQuestions) {
            // Bookmarks match by question text alone, so two items with the same text count as
            // one.
            if (((QuestionModel) o).question.equals(current.question)) {
                // Removing inside the loop is safe only because the method returns at once, before
                // the iterator moves on.
                activity.savedQuestions.remove(o);
                Toast.makeText(activity, "Kaydedilenlerden çıkarıldı", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        activity.savedQuestions.add(current);
        Toast.makeText(activity, "Soru kaydedildi", Toast.LENGTH_SHORT).show();
    }
}
