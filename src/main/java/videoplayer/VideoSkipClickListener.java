package videoplayer;

import android.view.View;

import com.yodo1.mas.mediation.yodo1.kit.Yodo1VPActivity;

/**
 * Click listener that keeps the video player activity it is created with in a final field set at
 * construction.
 */
public final class VideoSkipClickListener implements View.OnClickListener {
    public final Yodo1VPActivity activity;

    public VideoSkipClickListener(Yodo1VPActivity yodo1VPActivity) {
        this.activity = yodo1VPActivity;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }
}
