/*
 * Returns from the result screen to the topic list and closes the result screen.
 */
package quiz;

import android.content.Intent;
import android.view.View;

import com.obdafen.tytnotlari.Questions.MainActivity;
import com.obdafen.tytnotlari.Questions.ResultActivity;

public class RetryClickListener implements View.OnClickListener {
    public final ResultActivity activity;

    public RetryClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Back to the topic list, closing the finished quiz above it.
        Intent intent = new Intent(activity, MainActivity.class);
        // If the topic list is already in the task, CLEAR_TOP removes the screens above it; finish
        // still closes this screen in either case.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
