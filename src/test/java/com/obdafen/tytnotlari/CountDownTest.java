/*
 * Robolectric tests that set the clock and then build CountDownActivity, so onCreate reads that
 * time. Instrumenting the app package lets the activity's System.currentTimeMillis follow the
 * clock set through SystemClock.
 */
package com.obdafen.tytnotlari;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Job 11: the exam countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.obdafen.tytnotlari")
public class CountDownTest {

    @Test
    public void beforeTheExamItShowsTheTimeLeft() {
        // 3 days, 2 h, 5 min and 7 s is 266,707 s; the extra 500 ms keeps the truncated value at 7
        // s even if up to half a second passes before onCreate.
        SystemClock.setCurrentTimeMillis(CountDownActivity.EXAM_TIME - (3L * 86400 + 2 * 3600 + 5 * 60 + 7) * 1000 - 500);
        CountDownActivity screen = Robolectric.buildActivity(CountDownActivity.class).setup().get();
        assertEquals("3", screen.days.getText().toString());
        assertEquals("2", screen.hours.getText().toString());
        assertEquals("5", screen.minutes.getText().toString());
        assertEquals("7", screen.seconds.getText().toString());
    }

    @Test
    public void afterTheExamItShowsTheMessage() {
        // One second past the exam makes left −1000, so onCreate shows the message and starts no
        // timer.
        SystemClock.setCurrentTimeMillis(CountDownActivity.EXAM_TIME + 1000);
        CountDownActivity screen = Robolectric.buildActivity(CountDownActivity.class).setup().get();
        assertEquals("TYT sınavı tamamlandı.", screen.message.getText().toString());
    }
}
