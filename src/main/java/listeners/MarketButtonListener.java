/*
 * Opens a fixed store page by sending ACTION_VIEW with a market: URI, which a store app on the
 * device must handle.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obdafen.tytnotlari.HomeActivity;

/** The market link on Home: opens the store page. */
public final class MarketButtonListener implements View.OnClickListener {
    public final HomeActivity activity;

    public MarketButtonListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")));
    }
}
