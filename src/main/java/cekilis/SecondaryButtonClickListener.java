/*
 * Holds only the raffle activity, which serves as both the context and the starter of the prizes
 * screen; no raffle data is passed along.
 */
package cekilis;

import android.content.Intent;
import android.view.View;

import com.obdafen.tytnotlari.Cekilis.CekilisActivity;
import com.obdafen.tytnotlari.Cekilis.OdulActivity;

/** Opens the raffle's prizes page. */
public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final CekilisActivity activity;

    public SecondaryButtonClickListener(CekilisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, OdulActivity.class));
    }
}
