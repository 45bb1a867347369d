/*
 * Drives the database-backed quiz. Categories come from the data tree, and a chosen category
 * passes its set count to SetsActivity. A chosen set passes category and setNo to
 * QuestionsActivity, and finishing the set opens ScoreActivity. Every screen that reads the
 * database needs the main looper drained after setup, because loaded values arrive as queued
 * callbacks. Bookmarks are checked across activity lifetimes: one is saved in a quiz, the quiz is
 * destroyed, and a freshly started BookmarkActivity lists it.
 */
package com.obdafen.tytnotlari;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdafen.tytnotlari.Sorular.BookmarkActivity;
import com.obdafen.tytnotlari.Sorular.CategoriesActivity;
import com.obdafen.tytnotlari.Sorular.QuestionsActivity;
import com.obdafen.tytnotlari.Sorular.ScoreActivity;
import com.obdafen.tytnotlari.Sorular.SetsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import helpers.QuestionModel;

import static com.obdafen.tytnotlari.StartTest.next;
import static com.obdafen.tytnotlari.StartTest.target;
import static com.obdafen.tytnotlari.SubjectsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 9: quiz B, from the database: categories, sets, one set's questions, the score and bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class QuizBTest {

    /**
     * Opens one set's quiz and drains the main looper so its questions have arrived; the
     * controller is returned so the caller can drive the lifecycle afterwards.
     */
    private static ActivityController<QuestionsActivity> set(String category, int setNo) {
        Intent intent = new Intent().putExtra("category", category).putExtra("setNo", setNo);
        ActivityController<QuestionsActivity> controller = Robolectric.buildActivity(QuestionsActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller;
    }

    @Test
    public void categoriesFromTheDataFileOpenTheirSets() {
        CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The loading dialog closes once the categories arrive, so a dialog still showing means
        // the data never came.
        assertFalse(categories.loadingDialog.isShowing());
        assertEquals(3, categories.categoryList.getAdapter().getItemCount());
        // Binds row 0 by hand through SubjectsTest.row and reads its title view.
        RecyclerView.ViewHolder first = row(categories.categoryList, 0);
        assertEquals("Tarih", ((TextView) first.itemView.findViewById(R.id.title)).getText().toString());
        first.itemView.performClick();
        Intent sets = next(categories);
        assertEquals(SetsActivity.class.getName(), target(sets));
        // The sets extra carries the category's set count, 2 for the first category.
        assertEquals(2, sets.getIntExtra("sets", 0));

        SetsActivity grid = Robolectric.buildActivity(SetsActivity.class, sets).setup().get();
        assertEquals(2, grid.setsGrid.getAdapter().getCount());
        // getView builds the cell for position 1; clicking it opens set number 2, so cells are
        // numbered from 1.
        grid.setsGrid.getAdapter().getView(1, null, grid.setsGrid).performClick();
        Intent questions = next(grid);
        assertEquals("Tarih", questions.getStringExtra("category"));
        assertEquals(2, questions.getIntExtra("setNo", 0));
    }

    @Test
    public void aSetShowsOnlyItsQuestionsAndAllRightAnswersGiveTheFullScore() {
        QuestionsActivity quiz = set("Coğrafya", 2).get();
        // Only the two questions of set 2 are loaded; questions of other sets in the same category
        // are left out.
        assertEquals(2, quiz.items.size());
        for (Object item : quiz.items) {
            assertEquals(2, ((QuestionModel) item).setNo);
        }
        for (int i = 0; i < 2; i++) {
            // The correct answer is compared with each of the four option buttons in the
            // container, and only the matching one is clicked.
            String answer = ((QuestionModel) quiz.items.get(quiz.position)).answer;
            for (int b = 0; b < 4; b++) {
                Button option = (Button) quiz.container.getChildAt(b);
                if (option.getText().toString().equals(answer)) {
                    option.performClick();
                }
            }
            // After answering, the action button moves on; after the second question it opens the
            // score page.
            quiz.actionButton.performClick();
        }
        Intent score = next(quiz);
        assertEquals(ScoreActivity.class.getName(), target(score));
        ScoreActivity page = Robolectric.buildActivity(ScoreActivity.class, score).setup().get();
        // The score is the count of right answers, 2 here, and the total text shows it out of 2.
        assertEquals("2", page.scoreText.getText().toString());
        assertEquals("2 Üzerinden", page.totalText.getText().toString());
    }

    @Test
    public void aBookmarkedQuestionSurvivesLeavingTheScreenAndIsListed() {
        ActivityController<QuestionsActivity> controller = set("Matematik", 1);
        QuestionsActivity quiz = controller.get();
        String question = ((QuestionModel) quiz.items.get(0)).question;
        // The floating button bookmarks the current question, item 0.
        quiz.floatingButton.performClick();
        // Ending the quiz's lifecycle shows the bookmark is stored and not only held by the
        // activity.
        controller.pause().stop().destroy();

        BookmarkActivity bookmarks = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals(1, bookmarks.bookmarkList.getAdapter().getItemCount());
        View first = row(bookmarks.bookmarkList, 0).itemView;
        // The first bookmark row shows the saved question's text.
        assertEquals(question, ((TextView) first.findViewById(2131362657)).getText().toString());
    }
}
