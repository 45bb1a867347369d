package app.lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.obdafen.tytnotlari.DinActivity;
import com.obdafen.tytnotlari.Internet;

/**
 * Handles a card click from DinAdapter. It opens DinActivity when a network is up and
 * the Internet screen otherwise.
 */
public final class DinClickListener implements View.OnClickListener {

    public final DinAdapter adapter;

    public final int position;

    public DinClickListener(final DinAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // A null active network means there is no connection at all.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A network that is still connecting counts as connected.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            Intent intent = new Intent(adapter.context, DinActivity.class);
            // Both keys carry the same row index.
            intent.putExtra("story key", position);
            intent.putExtra("image key", position);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, Internet.class);
            adapter.context.startActivity(intent);
        }
    }
}
