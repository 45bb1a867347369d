/*
 * Computes a fixed exam instant once and shows the time left until it, refreshing every second
 * through a CountDownTimer started in onCreate. show and showPassed only write into the views that
 * onCreate looks up, so they must not run before it. Once the instant has passed, no timer is
 * created and only the message is shown.
 */
package com.obdafen.tytnotlari;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.TimeZone;

/** The time left until the TYT exam, in days, hours, minutes and seconds, updated every second. */
public class CountDownActivity extends AppCompatActivity {
    /** The exam starts at 10:15 Turkish time on this day. */
    public static final long EXAM_TIME = examTime();

    public TextView days, hours, minutes, seconds, message;
    public CountDownTimer timer;

    static long examTime() {
        // clear zeroes every field, including seconds and milliseconds, so the instant falls
        // exactly on the minute in the Istanbul zone whatever the device zone.
        Calendar exam = Calendar.getInstance(TimeZone.getTimeZone("Europe/Istanbul"));
        exam.clear();
        exam.set(2027, Calendar.JUNE, 19, 10, 15);
        return exam.getTimeInMillis();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_down);
        days = findViewById(R.id.days);
        hours = findViewById(R.id.hours);
        minutes = findViewById(R.id.minutes);
        seconds = findViewById(R.id.seconds);
        message = findViewById(R.id.message);
        // left ≤ 0 returns early, so timer stays null, which is why onDestroy checks for null.
        long left = EXAM_TIME - System.currentTimeMillis();
        if (left <= 0) {
            showPassed();
            return;
        }
        // The first value is drawn now, before the first tick arrives.
        show(left);
        timer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showPassed();
            }
        }.start();
    }

    void show(long millis) {
        // Integer division drops any part second. For example, 266,707,500 ms gives 266,707 s: 3
        // days, 74 h % 24 = 2, 4,445 min % 60 = 5, and 7 s.
        long totalSeconds = millis / 1000;
        days.setText(String.valueOf(totalSeconds / 86400));
        hours.setText(String.valueOf(totalSeconds / 3600 % 24));
        minutes.setText(String.valueOf(totalSeconds / 60 % 60));
        seconds.setText(String.valueOf(totalSeconds % 60));
    }

    void showPassed() {
        message.setText("TYT sınavı tamamlandı.");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Stops further ticks from writing to views of a destroyed screen.
            timer.cancel();
        }
    }
}
