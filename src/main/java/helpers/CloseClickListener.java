/*
 * A close button that only finishes the ScoreActivity it holds, returning to the screen beneath
 * it.
 */
package helpers;

import android.view.View;

import com.obdafen.tytnotlari.Sorular.ScoreActivity;

public class CloseClickListener implements View.OnClickListener {
    public final ScoreActivity activity;

    public CloseClickListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
