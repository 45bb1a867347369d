/*
 * Runs a multiple-choice quiz for the category named by the "category" intent extra. onCreate
 * reads the bundled questions.json asset, takes the array stored under that category key, builds
 * Question objects and shuffles them, then shows the first one. Option taps go to one
 * AnswerClickListener and the next button to a NextClickListener, each built with this activity,
 * whose public fields hold the quiz state. Once currentIndex reaches the end, showQuestion calls
 * showResult, which opens ResultActivity with the counts, the score and a message.
 */
package com.obdafen.tytnotlari.Questions;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obdafen.tytnotlari.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import quiz.AnswerClickListener;
import quiz.NextClickListener;
import quiz.Question;

public class QuestionsActivity extends AppCompatActivity {

    public TextView questionText, progressText;
    public Button optionAButton, optionBButton, optionCButton, optionDButton, nextButton;
    /**
     * Holds the four option buttons in A to D order, so styling, enabling and listener setup can
     * loop over them.
     */
    public Button[] optionButtons;

    public ArrayList<Question> questions;
    /**
     * Index into questions of the question on screen; showQuestion treats any value at or beyond
     * questions.size() as the end of the quiz.
     */
    public int currentIndex = 0;
    /**
     * correctCount and wrongCount are not changed in this class; showResult only reads them to
     * build the score and the intent extras.
     */
    public int correctCount = 0;
    public int wrongCount = 0;


    /**
     * One drawable from button_selector, set on all four buttons here and set again by
     * showQuestion to undo the previous question's styling.
     */
    public Drawable defaultBackground;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        questionText = findViewById(R.id.questionText);
        progressText = findViewById(R.id.progressText);
        optionAButton = findViewById(R.id.button);
        optionBButton = findViewById(R.id.button1);
        optionCButton = findViewById(R.id.button2);
        optionDButton = findViewById(R.id.button3);
        nextButton = findViewById(R.id.nextButton);

        optionButtons = new Button[]{optionAButton, optionBButton, optionCButton, optionDButton};

        // Butonlar için varsayılan arka planı ve metin rengini ayarla
        defaultBackground = ContextCompat.getDrawable(this, R.drawable.button_selector);

        for (Button b : optionButtons) {
            b.setBackground(defaultBackground);
            b.setTextColor(Color.BLACK); // Siyah metin rengi
        }

        // Used directly as the key of the top-level JSON object, so a missing or unknown category
        // makes getJSONArray throw JSONException, which the catch below handles.
        String selectedCategory = getIntent().getStringExtra("category");
        questions = new ArrayList<>();
        try {
            InputStream is = getAssets().open("questions.json");
            // The buffer is sized from available() and filled by a single read call, and the whole
            // buffer is then decoded as UTF-8.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            String jsonString = new String(buffer, "UTF-8");

            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray categoryQuestions = jsonObject.getJSONArray(selectedCategory);
            // Each entry must have all six string keys. A missing key throws and ends the loop, so
            // questions keeps only the entries added before it and the shuffle is skipped.
            for (int i = 0; i < categoryQuestions.length(); i++) {
                JSONObject obj = categoryQuestions.getJSONObject(i);
                String question = obj.getString("question");
                String correctAnswer = obj.getString("correctAnswer");
                String optionA = obj.getString("optionA");
                String optionB = obj.getString("optionB");
                String optionC = obj.getString("optionC");
                String optionD = obj.getString("optionD");
                questions.add(new Question(question, correctAnswer, optionA, optionB, optionC, optionD));
            }
            Collections.shuffle(questions);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Soruları yüklerken bir hata oluştu.", Toast.LENGTH_SHORT).show();
        }

        // With nothing loaded, showQuestion is not called, so an empty list leaves this screen as
        // it is instead of opening the results.
        if (!questions.isEmpty()) {
            showQuestion();
        }

        // One listener instance serves all four option buttons.
        AnswerClickListener clickListener = new AnswerClickListener(this);
        for (Button b : optionButtons) {
            b.setOnClickListener(clickListener);
        }

        nextButton.setOnClickListener(new NextClickListener(this));
    }

    /**
     * The score is the percentage of correct answers over all loaded questions, and the bounds are
     * inclusive. For example, 17 of 20 gives 85.0 and the first message, 13 of 20 gives 65.0 and
     * the second, and 12 of 20 gives 60.0 and the last.
     */
    public final void showResult() {
        double score = (double) correctCount * 100 / questions.size();
        String resultMessage;
        if (score >= 85) {
            resultMessage = "Tebrikler! Testi başarıyla tamamladınız.";
        } else if (score >= 65) {
            resultMessage = "Fena değil, ama tekrar gözden geçirmekte fayda var.";
        } else {
            resultMessage = "Konuyu tekrar çalışmanız önerilir.";
        }

        Intent intent = new Intent(QuestionsActivity.this, ResultActivity.class);
        intent.putExtra("correctAnswers", correctCount);
        intent.putExtra("wrongAnswers", wrongCount);
        // Uses the same formula as score above, sent as a double that ResultActivity truncates for
        // display.
        intent.putExtra("score", (double) correctCount * 100 / questions.size());
        intent.putExtra("resultMessage", resultMessage);
        startActivity(intent);
    }

    /**
     * The end of the quiz is detected here: when currentIndex equals questions.size(), or the list
     * is null or empty, this opens the results instead of showing a question.
     */
    public final void showQuestion() {
        if (questions == null || questions.isEmpty() || currentIndex >= questions.size()) {
            showResult();
            return;
        }

        Question q = questions.get(currentIndex);
        questionText.setText(q.questionText);
        // Shown one-based, so index 0 of 10 questions reads "1/10".
        progressText.setText((currentIndex + 1) + "/" + questions.size());
        optionAButton.setText(q.optionA);
        optionBButton.setText(q.optionB);
        optionCButton.setText(q.optionC);
        optionDButton.setText(q.optionD);

        // Butonları etkinleştir ve varsayılan arka planı ayarla
        for (Button b : optionButtons) {
            b.setEnabled(true);
            b.setBackground(defaultBackground);
            b.setTextColor(Color.BLACK); // Siyah metin rengi
        }
        // Next starts disabled and dimmed to 0.7 alpha for every question shown.
        nextButton.setEnabled(false);
        nextButton.setAlpha(0.7f);
    }
}
