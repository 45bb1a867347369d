/*
 * Decides where a tap on one list row leads. It asks the connectivity service for the active
 * network, then starts FelsefeActivity with the row position when connected or the Internet screen
 * when not. The adapter passed in lends its Context for both the service lookup and startActivity,
 * and position is fixed when the listener is built.
 */
package app.lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.obdafen.tytnotlari.FelsefeActivity;
import com.obdafen.tytnotlari.Internet;

/**
 * Handles a card click from FelsefeAdapter. It opens FelsefeActivity when online and the
 * Internet screen otherwise.
 */
public final class FelsefeClickListener implements View.OnClickListener {

    public final FelsefeAdapter adapter;

    public final int position;

    public FelsefeClickListener(final FelsefeAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // A null active network is treated as no connection.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network still being set up already counts as connected, because
        // isConnectedOrConnecting is true while connecting.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            Intent intent = new Intent(adapter.context, FelsefeActivity.class);
            intent.putExtra("story key", position);
            intent.putExtra("image key", position);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, Internet.class);
            adapter.context.startActivity(intent);
        }
    }
}
