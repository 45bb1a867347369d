/*
 * Checks the network when the card is tapped, not when it is bound, and starts one of two
 * activities from the adapter's context.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.obdafen.tytnotlari.GeometriActivity;
import com.obdafen.tytnotlari.Internet;

/** Handles a card click from GeometriAdapter: GeometriActivity when online, the Internet screen otherwise. */
public final class GeometriClickListener implements View.OnClickListener {

    public final GeometriAdapter adapter;

    public final int position;

    public GeometriClickListener(GeometriAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnectedOrConnecting.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            Intent intent = new Intent(adapter.context, GeometriActivity.class);
            // The same row position goes out under two keys, so the receiver finds it under either
            // name.
            intent.putExtra("story key", position);
            intent.putExtra("image key", position);
            adapter.context.startActivity(intent);
        } else {
            adapter.context.startActivity(new Intent(adapter.context, Internet.class));
        }
    }
}
