/*
 * Displays a quiz outcome from the "correctAnswers", "wrongAnswers", "score" and "resultMessage"
 * extras that the quiz screen puts on its intent. The retry button gets a RetryClickListener built
 * with this activity. A missing number extra shows as 0.
 */
package com.obdafen.tytnotlari.Questions;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdafen.tytnotlari.R;

import quiz.RetryClickListener;

public class ResultActivity extends AppCompatActivity {

    public TextView scoreText, correctText, wrongText, messageText;
    public Button retryButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        scoreText = findViewById(R.id.scoreText);
        correctText = findViewById(R.id.correctText);
        wrongText = findViewById(R.id.wrongText);
        messageText = findViewById(R.id.messageText);
        retryButton = findViewById(R.id.retryButton);

        int correctAnswers = getIntent().getIntExtra("correctAnswers", 0);
        int wrongAnswers = getIntent().getIntExtra("wrongAnswers", 0);
        double score = getIntent().getDoubleExtra("score", 0.0);
        // If this extra is absent the value is null, and the TextView shows empty text.
        String resultMessage = getIntent().getStringExtra("resultMessage");


        // The cast drops the fraction rather than rounding, so a score of 66.67 shows as "Puan:
        // 66" and 84.9 never reads as 85.
        scoreText.setText("Puan: " + (int) score);
        correctText.setText("Doğru Cevaplar: " + correctAnswers);
        wrongText.setText("Yanlış Cevaplar: " + wrongAnswers);
        messageText.setText(resultMessage);

        retryButton.setOnClickListener(new RetryClickListener(this));
    }
}
