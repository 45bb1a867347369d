/*
 * Ties the activity's MediaPlayer j to a SurfaceHolder's lifecycle. On creation it attaches the
 * surface and, unless already playing, reloads source l and seeks to the saved position c; on
 * destruction it stores the current position in c and stops. The shared field c thus carries the
 * resume point across surface recreation.
 */
package videoplayer;

import android.view.SurfaceHolder;

import com.yodo1.mas.mediation.yodo1.kit.Yodo1VPActivity;

import java.io.IOException;

import q4.h_2;

public final class VideoSurfaceCallback implements SurfaceHolder.Callback {
    public final Yodo1VPActivity activity;

    public VideoSurfaceCallback(Yodo1VPActivity yodo1VPActivity) {
        this.activity = yodo1VPActivity;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        activity.j.setDisplay(surfaceHolder);
        if (!activity.j.isPlaying()) {
            try {
                // reset returns the player to the Idle state, the only state in which MediaPlayer
                // accepts setDataSource.
                activity.j.reset();
                activity.j.setDataSource(activity.l);
                // prepare is synchronous and blocks the calling thread until the source is ready.
                activity.j.prepare();
                // Seeking needs a prepared player, so it follows prepare; c is the position saved
                // by surfaceDestroyed.
                activity.j.seekTo(activity.c);
                h_2.g("[Yodo1VPActivity]", "Yodo1VP  start playing \uff1a " + activity.c);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The position is saved only while playing; otherwise c keeps its earlier value.
        if (activity.j.isPlaying()) {
            activity.c = activity.j.getCurrentPosition();
            // A stopped player must be reset and prepared again, which surfaceCreated does.
            activity.j.stop();
            h_2.g("[Yodo1VPActivity]", "Yodo1VP  cur playing duration \uff1a " + activity.c);
        }
    }
}
