// Stand-in for the kids' ad SDK's parental gate click listener: it does nothing.
package solletix;

import android.view.View;

public class OptionTwoClickListener implements View.OnClickListener {

    public OptionTwoClickListener(SolleTixDialog dialog) {
    }

    @Override
    public void onClick(View view) {
    }
}
