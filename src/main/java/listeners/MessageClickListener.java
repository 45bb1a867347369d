/*
 * Checks the active network each time the message is tapped; while offline it shows a long toast
 * and the screen stays.
 */
package listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.obdafen.tytnotlari.Internet;

/** Tapping the offline message retries: with a network the offline screen closes. */
public final class MessageClickListener implements View.OnClickListener {
    public final Internet activity;

    public MessageClickListener(Internet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getActiveNetworkInfo returns null when there is no active network, hence the null test;
        // a network still connecting also counts.
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnectedOrConnecting()) {
            activity.finish();
        } else {
            Toast.makeText(activity, "İnternet Yok!", Toast.LENGTH_LONG).show();
        }
    }
}
