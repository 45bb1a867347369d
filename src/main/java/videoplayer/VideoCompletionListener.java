package videoplayer;

import android.media.MediaPlayer;

import com.yodo1.mas.mediation.yodo1.kit.Yodo1VPActivity;

import q4.h_2;

/**
 * Completion listener for the activity's player; when playback ends it passes a completion message
 * with the activity's tag string to h_2.g.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Yodo1VPActivity activity;

    public VideoCompletionListener(Yodo1VPActivity yodo1VPActivity) {
        this.activity = yodo1VPActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        h_2.g("[Yodo1VPActivity]", "Yodo1VP  palying complete \uff1a ");
        throw null;
    }
}
