/*
 * Click handler that keeps the CekilisActivity it was built with and starts SonucActivity from it
 * through an explicit intent that carries no extras or flags.
 */
package cekilis;

import android.content.Intent;
import android.view.View;

import com.obdafen.tytnotlari.Cekilis.CekilisActivity;
import com.obdafen.tytnotlari.Cekilis.SonucActivity;

/** Opens the raffle's result page. */
public final class TertiaryButtonClickListener implements View.OnClickListener {
    public final CekilisActivity activity;

    public TertiaryButtonClickListener(CekilisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SonucActivity.class));
    }
}
