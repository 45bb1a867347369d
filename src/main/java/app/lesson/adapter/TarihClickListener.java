/*
 * Turns a tap on a TarihAdapter card into navigation. With an active network that is connected or
 * connecting, it starts TarihActivity with the row position under both extra keys; without one, it
 * shows a long toast and starts the Internet screen. Both paths use the adapter's Context.
 */
package app.lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.obdafen.tytnotlari.Internet;
import com.obdafen.tytnotlari.TarihActivity;

public final class TarihClickListener implements View.OnClickListener {

    public final TarihAdapter adapter;

    public final int position;

    public TarihClickListener(final TarihAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        ConnectivityManager connectivityManager = (ConnectivityManager) adapter.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, which the null check
        // turns into the offline branch.
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            Intent intent = new Intent(adapter.context, TarihActivity.class);
            intent.putExtra("story key", position);
            intent.putExtra("image key", position);
            adapter.context.startActivity(intent);
        } else {
            Toast.makeText(adapter.context.getApplicationContext(), "İnternet Yok!", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(adapter.context, Internet.class);
            adapter.context.startActivity(intent);
        }
    }
}
