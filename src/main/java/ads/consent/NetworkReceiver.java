/*
 * Retries initialization when the device is online again. On each broadcast it checks the active
 * network, and if one is connected and the helper's i flag is false, it calls e with the retry
 * argument true.
 */
package ads.consent;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.yodo1.mas.helper.Yodo1MasHelper;

import callback.InitCallback;

public final class NetworkReceiver extends BroadcastReceiver {

    public final Yodo1MasHelper helper;
    public final Activity activity;
    public final String appKey;
    public final InitCallback callback;

    public NetworkReceiver(Yodo1MasHelper helper, Activity activity, String appKey, InitCallback callback) {
        this.helper = helper;
        this.activity = activity;
        this.appKey = appKey;
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {

        Yodo1MasHelper that = this.helper;

        ConnectivityManager networkManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // disconnected.
        NetworkInfo info = networkManager.getActiveNetworkInfo();
        boolean connected = false;
        if (info != null) {
            connected = info.isConnected();
        }
        if (!connected) {
            return;
        }
        // InitResponseCallback clears i after each outcome; while i is true, connectivity
        // broadcasts do not call e again.
        if (that.i) {
            return;
        }
        that.e(this.activity, this.callback, this.appKey, true);
    }
}
