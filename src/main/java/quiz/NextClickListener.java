/*
 * Moves the QuestionsActivity to its next question and has it redraw.
 */
package quiz;

import android.view.View;

import com.obdafen.tytnotlari.Questions.QuestionsActivity;

public class NextClickListener implements View.OnClickListener {
    public final QuestionsActivity activity;

    public NextClickListener(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Past the last question, showQuestion opens the result.
        activity.currentIndex++;
        // The index must be advanced before showQuestion, which reads it.
        activity.showQuestion();
    }
}
