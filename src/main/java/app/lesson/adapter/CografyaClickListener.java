/*
 * Handles a tap on a geography card produced by CografyaAdapter. With an active network that is
 * connected or connecting, it opens CografyaActivity with the card's position; otherwise it opens
 * the Internet screen.
 */
package app.lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.obdafen.tytnotlari.CografyaActivity;
import com.obdafen.tytnotlari.Internet;

public final class CografyaClickListener implements View.OnClickListener {
    public final CografyaAdapter adapter;
    public final int position;

    public CografyaClickListener(CografyaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ConnectivityManager icm = (ConnectivityManager) this.adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when nothing is active, and the condition below treats
        // that the same as a disconnected network.
        NetworkInfo netInfo = icm.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            Intent detailsActivity = new Intent(this.adapter.context, CografyaActivity.class);
            // Both keys receive the same index; tapping the second card sends 1 under each.
            detailsActivity.putExtra("story key", position);
            detailsActivity.putExtra("image key", position);
            this.adapter.context.startActivity(detailsActivity);
        } else {
            Intent hataActivity = new Intent(this.adapter.context, Internet.class);
            this.adapter.context.startActivity(hataActivity);
        }
    }
}
