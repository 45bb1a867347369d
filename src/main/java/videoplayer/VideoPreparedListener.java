package videoplayer;

import android.media.MediaPlayer;

import com.yodo1.mas.mediation.yodo1.kit.Yodo1VPActivity;

import q4.h_2;

/**
 * Prepared listener that starts the activity's player field j, not the MediaPlayer passed in, then
 * passes a success message with the activity's tag string to h_2.g.
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Yodo1VPActivity activity;

    public VideoPreparedListener(Yodo1VPActivity yodo1VPActivity) {
        this.activity = yodo1VPActivity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        activity.j.start();
        h_2.g("[Yodo1VPActivity]", "Yodo1VP  playing success \uff1a ");
        throw null;
    }
}
