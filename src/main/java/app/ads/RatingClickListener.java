/*
 * Handles the submit button of a rating prompt on HomeActivity. The star value is truncated to an
 * int, so 4.5 counts as 4. Five stars open the app's store page through an ACTION_VIEW intent, and
 * lower ratings get a thank-you toast. Both paths hide ratingLayout and write my_first_time as
 * false to the preferences passed in.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.obdafen.tytnotlari.HomeActivity;

public final class RatingClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final SharedPreferences preferences;

    public RatingClickListener(HomeActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View v) {
        int ratingNumber = (int) activity.ratingBar.getRating();
        activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);

        if (ratingNumber >= 5) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=tr&gl=US"));
            activity.startActivity(rateIntent);
            activity.ratingLayout.setVisibility(View.INVISIBLE);
            // apply writes in the background, so the click handler does not wait on disk.
            preferences.edit().putBoolean("my_first_time",false).apply();

        } else {
            Toast.makeText(activity.getApplicationContext(), "Değerlendirmeniz için teşekkürler", Toast.LENGTH_SHORT).show();
            activity.ratingLayout.setVisibility(View.INVISIBLE);
            preferences.edit().putBoolean("my_first_time",false).apply();
        }
    }
}
