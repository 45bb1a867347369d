package helpers;

import android.view.View;

import com.obdafen.tytnotlari.Sorular.ScoreActivity;

public class NextQuestionClickListener implements View.OnClickListener {
    public final ScoreActivity activity;

    public NextQuestionClickListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
