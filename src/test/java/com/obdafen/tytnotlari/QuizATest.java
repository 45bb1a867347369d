/*
 * Drives the quiz built from bundled questions, from the topic list to the score page. The topic
 * list starts QuestionsActivity with a category extra, and the quiz walks its questions with the
 * option buttons and the next button. It then passes score and resultMessage extras to
 * ResultActivity. The helpers read the quiz's fields questions, currentIndex and optionButtons to
 * pick buttons by their text rather than by their position.
 */
package com.obdafen.tytnotlari;

import android.content.Intent;
import android.widget.Button;

import com.obdafen.tytnotlari.Questions.MainActivity;
import com.obdafen.tytnotlari.Questions.QuestionsActivity;
import com.obdafen.tytnotlari.Questions.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdafen.tytnotlari.StartTest.next;
import static com.obdafen.tytnotlari.StartTest.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 8: quiz A, from the bundled questions.json. */
@RunWith(RobolectricTestRunner.class)
public class QuizATest {

    /**
     * Builds the quiz for one topic; setup runs create, start and resume, so questions are loaded
     * before the caller reads them.
     */
    private static QuestionsActivity quiz(String category) {
        Intent intent = new Intent().putExtra("category", category);
        return Robolectric.buildActivity(QuestionsActivity.class, intent).setup().get();
    }

    /**
     * Compares each button's text to the current question's correctAnswer. With right=true it
     * returns the matching button, with right=false the first one that does not match. It throws
     * when none fits.
     */
    private static Button option(QuestionsActivity quiz, boolean right) {
        String correct = quiz.questions.get(quiz.currentIndex).correctAnswer;
        for (Button button : quiz.optionButtons) {
            if (button.getText().toString().equals(correct) == right) {
                return button;
            }
        }
        throw new AssertionError("no such option");
    }

    @Test
    public void aTopicRunWithAllRightAnswersGivesFullMarksAndRetryStartsAgain() {
        MainActivity topics = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicks the row at position 1 with id 1; the activity started from it is read with next.
        topics.listView.performItemClick(null, 1, 1);
        Intent start = next(topics);
        assertEquals(QuestionsActivity.class.getName(), target(start));
        QuestionsActivity quiz = Robolectric.buildActivity(QuestionsActivity.class, start).setup().get();
        int count = quiz.questions.size();
        assertTrue(count > 0);
        for (int i = 0; i < count; i++) {
            // Next stays disabled until an option is chosen, and choosing one enables it.
            assertFalse(quiz.nextButton.isEnabled());
            option(quiz, true).performClick();
            assertTrue(quiz.nextButton.isEnabled());
            // After the last question this click leaves the quiz, so next(quiz) below finds the
            // result intent.
            quiz.nextButton.performClick();
        }
        Intent result = next(quiz);
        // All answers right gives 100.0; the default 0 would show up if the extra were missing.
        assertEquals(100.0, result.getDoubleExtra("score", 0), 0);
        assertEquals("Tebrikler! Testi başarıyla tamamladınız.", result.getStringExtra("resultMessage"));
        ResultActivity page = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        // The score page shows the score as a whole number.
        assertEquals("Puan: 100", page.scoreText.getText().toString());
        page.retryButton.performClick();
        assertEquals(MainActivity.class.getName(), target(next(page)));
    }

    @Test
    public void aWrongAnswerCountsAsWrongAndLocksTheOptions() {
        // Passing the category directly skips the topic list.
        QuestionsActivity quiz = quiz("Coğrafya - Dağlar");
        option(quiz, false).performClick();
        // The wrong choice is counted once, and nothing is credited as correct.
        assertEquals(1, quiz.wrongCount);
        assertEquals(0, quiz.correctCount);
        // After any choice every option button is disabled, so the answer can't be changed.
        for (Button button : quiz.optionButtons) {
            assertFalse(button.isEnabled());
        }
    }

    @Test
    public void aTopicMissingFromTheFileShowsTheErrorMessage() {
        // A category with no questions in the file leaves the list empty and shows the error toast
        // instead of a question.
        QuestionsActivity quiz = quiz("Yok");
        assertTrue(quiz.questions.isEmpty());
        assertEquals("Soruları yüklerken bir hata oluştu.", ShadowToast.getTextOfLatestToast());
    }
}
