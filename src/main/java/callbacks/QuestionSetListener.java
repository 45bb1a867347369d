/*
 * Runs a multiple-choice quiz on QuestionsActivity once the set has been read. onDataLoaded
 * appends each child as a QuestionModel, saves every option's background and wires the buttons,
 * then show() displays the question at activity.position. A tap calls answer(), which locks the
 * options, marks them and enables the action button; that button advances position and calls
 * show() again. score lives here while position and items live on the activity, and show() ends
 * the quiz by opening ScoreActivity.
 */
package callbacks;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obdafen.tytnotlari.R;
import com.obdafen.tytnotlari.Sorular.QuestionsActivity;
import com.obdafen.tytnotlari.Sorular.ScoreActivity;

import database.ChildSnapshots;
import database.HtmlViewWrapper;
import database.ReadError;
import database.Snapshot;

import helpers.QuestionModel;

// Single read of one question set (kind 14): fills the items, then runs the quiz one question at a
// time. The four option buttons are the children of the container.
public class QuestionSetListener implements HtmlViewWrapper {
    public final QuestionsActivity activity;
    public final int kind;
    /**
     * Counts right answers only; it is sent as the score extra when the quiz ends.
     */
    public int score = 0;
    public TextView counter;
    /**
     * Saved once so that show() can remove the green and red colours answer() sets.
     */
    public Drawable[] backgrounds = new Drawable[4];

    public QuestionSetListener(QuestionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDataLoaded(Snapshot snapshot) {
        // Children are appended to items rather than replacing them, so items must be empty before
        // the read for the counter and total to be right.
        for (Snapshot child : new ChildSnapshots(snapshot, snapshot.node.iterator())) {
            activity.items.add(child.getValue(QuestionModel.class));
        }
        counter = activity.findViewById(R.id.counter);
        // The container needs at least four children; getChildAt returns null past the last one.
        for (int i = 0; i < 4; i++) {
            View option = activity.container.getChildAt(i);
            backgrounds[i] = option.getBackground();
            option.setOnClickListener(this::answer);
        }
        // This is the only place position moves forward. Once it passes the last item, show()
        // opens the score page.
        activity.actionButton.setOnClickListener(v -> {
            activity.position++;
            show();
        });
        activity.findViewById(R.id.cancel).setOnClickListener(v -> activity.finish());
        // show() runs before the dialog is dismissed, so the first question is already in place
        // when the dialog disappears.
        show();
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onCancelled(ReadError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        activity.loadingDialog.dismiss();
        activity.finish();
    }

    public void show() {
        // This also covers an empty set: position 0 already reaches size 0, so the score page
        // opens at once with score 0 and total 0.
        if (activity.position >= activity.items.size()) {
            Intent intent = new Intent(activity, ScoreActivity.class);
            intent.putExtra("score", score);
            intent.putExtra("total", activity.items.size());
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        QuestionModel q = (QuestionModel) activity.items.get(activity.position);
        activity.questionView.setText(q.question);
        // position is 0-based; for example, position 2 of 10 items shows "3/10".
        counter.setText((activity.position + 1) + "/" + activity.items.size());
        String[] options = {q.optionA, q.optionB, q.optionC, q.optionD};
        for (int i = 0; i < 4; i++) {
            Button option = (Button) activity.container.getChildAt(i);
            option.setText(options[i]);
            option.setEnabled(true);
            // Restoring the saved background clears the colours left from the previous question.
            option.setBackground(backgrounds[i]);
        }
        // The action button stays disabled and dimmed until an option is tapped, so a question
        // cannot be skipped.
        activity.actionButton.setEnabled(false);
        activity.actionButton.setAlpha(0.7f);
    }

    // Right when the tapped option's text is the answer. The options lock until Next.
    public void answer(View v) {
        String answer = ((QuestionModel) activity.items.get(activity.position)).answer;
        for (int i = 0; i < 4; i++) {
            Button option = (Button) activity.container.getChildAt(i);
            option.setEnabled(false);
            // Matching is by button text. An answer that differs from every option in spelling or
            // spacing marks no button green and can never score.
            if (option.getText().toString().equals(answer)) {
                option.setBackgroundColor(Color.GREEN);
            }
        }
        if (((Button) v).getText().toString().equals(answer)) {
            score++;
        } else {
            // Only a wrong pick turns red; a right pick was already coloured green by the loop.
            v.setBackgroundColor(Color.RED);
        }
        activity.actionButton.setEnabled(true);
        activity.actionButton.setAlpha(1f);
    }
}
