/*
 * Grades one tap on an option of the current question by comparing texts, and updates the
 * QuestionsActivity's counters and buttons. Its currentIndex must point inside questions when it
 * runs.
 */
package quiz;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.obdafen.tytnotlari.Questions.QuestionsActivity;

public class AnswerClickListener implements View.OnClickListener {
    public final QuestionsActivity activity;

    public AnswerClickListener(QuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String correct = activity.questions.get(activity.currentIndex).correctAnswer;
        // The right option turns green; a wrong pick turns red. The options lock until Next.
        for (Button b : activity.optionButtons) {
            b.setEnabled(false);
            // correctAnswer must hold the option's full text, not a letter; if no button's text
            // matches, none turns green.
            if (b.getText().toString().equals(correct)) {
                b.setBackgroundColor(Color.GREEN);
            }
        }
        // Disabling every button above lets each question be counted only once.
        if (((Button) v).getText().toString().equals(correct)) {
            activity.correctCount++;
        } else {
            activity.wrongCount++;
            v.setBackgroundColor(Color.RED);
        }
        activity.nextButton.setEnabled(true);
        // Alpha 1 brings the Next button back to full opacity.
        activity.nextButton.setAlpha(1f);
    }
}
