// Stand-in for the security SDK's token request thread: only the members this project uses.
package app.runner;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class TokenRequestThread extends HandlerThread {
    public Handler handler;
    public Handler.Callback handlerCallback;
    public int retryCount;

    public TokenRequestThread(Context context, String url, byte[] payload) {
        super("token");
    }
}
