// Stand-in for the video player's DRM session manager: only the members this project overrides.
package drm;

import android.os.Looper;
import media.MediaFormat;
import playback.PlayerToken;

public interface DrmSessionManager {
    void prepare();

    void release();

    void setPlayer(Looper looper, PlayerToken player);

    SessionHandle acquireSession(DrmEvents events, MediaFormat format);

    PreparedSession preacquireSession(DrmEvents events, MediaFormat format);

    int cryptoType(MediaFormat format);
}
