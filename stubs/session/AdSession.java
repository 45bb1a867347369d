// Stand-in for an ad SDK's ad session: never finishes on its own.
package session;

import ads.AdCallback;
import ads.AdItem;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSession {

    public AdCallback callback;
    public final AtomicBoolean finished = new AtomicBoolean();

    public boolean shouldFinish(AdItem item) {
        return false;
    }

    public void finish(AdItem item) {
    }
}
