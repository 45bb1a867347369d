// Stand-in for the video player's becoming-noisy receiver.
package player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * This stub ignores every broadcast, whereas the video player's receiver pauses playback through
 * the handler when audio becomes noisy.
 */
public class PlaybackReceiver extends BroadcastReceiver {
    public PlaybackReceiver(Object manager, Handler handler, PlaybackListener listener) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
