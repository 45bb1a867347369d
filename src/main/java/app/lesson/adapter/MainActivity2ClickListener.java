/*
 * Handles a tap on the image of a SimpleImageAdapter row: with an active network that is connected
 * or connecting it opens MainActivity2 and passes the row position under two keys, otherwise it
 * opens the Internet screen.
 */
package app.lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.obdafen.tytnotlari.Internet;
import com.obdafen.tytnotlari.MainActivity2;

public final class MainActivity2ClickListener implements View.OnClickListener {

    public final SimpleImageAdapter adapter;

    /**
     * Set from the position given to onBindViewHolder; each bind builds a new listener, so the
     * value belongs to the last bind of that image view.
     */
    public final int position;

    public MainActivity2ClickListener(final SimpleImageAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // A null active network is treated as offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            Intent intent = new Intent(adapter.context, MainActivity2.class);
            intent.putExtra("story key", position);
            intent.putExtra("image key", position);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, Internet.class);
            adapter.context.startActivity(intent);
        }
    }
}
